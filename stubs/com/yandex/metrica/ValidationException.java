// Stand-in for Yandex AppMetrica (not served here): thrown for an invalid user profile.
package com.yandex.metrica;

public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
