// Stand-in for Yandex AppMetrica (not served here): one attribute change of a user profile.
package com.yandex.metrica.profile;

public class UserProfileUpdate {
    final String key;
    final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
