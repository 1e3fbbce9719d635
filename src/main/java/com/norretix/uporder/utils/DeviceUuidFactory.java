package com.norretix.uporder.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A UUID for this device: a name-based UUID of its ANDROID_ID (a random one only when the device
 * has none), kept in the app's preferences, so it stays the same.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    private final UUID uuid;

    public DeviceUuidFactory(Context context) {
        // Locking on the class keeps two factories built at once from each making and storing a
        // different random UUID.
        synchronized (DeviceUuidFactory.class) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            final String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id != null) {
                // The stored value always wins, so the UUID stays the same even if ANDROID_ID
                // later differs. A malformed stored string makes fromString throw
                // IllegalArgumentException.
                uuid = UUID.fromString(id);
            } else {
                final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // A null or empty ANDROID_ID falls back to a random UUID. Otherwise the same
                // ANDROID_ID always gives the same name-based (MD5) UUID.
                uuid = androidId != null && !androidId.isEmpty()
                        ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)) : UUID.randomUUID();
                // commit() writes synchronously, so the value is on disk before the lock is
                // released.
                prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
