// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the push service can't be reached from
// here): getToken() hands back a token made on this machine, the same one for the whole process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token;

    private FirebaseMessaging() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        token = sb.toString();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
