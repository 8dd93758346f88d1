// Stand-in for Yandex AppMetrica (not served here): profile attribute factories.
package com.yandex.metrica.profile;

public class Attribute {

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }
}
