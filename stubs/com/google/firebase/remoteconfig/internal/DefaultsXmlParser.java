// Stand-in for Firebase Remote Config (not served here): reads a <defaultsMap> XML resource.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class DefaultsXmlParser {

    /** Each <entry><key>k</key><value>v</value></entry> becomes k -> v; a bad file gives what was read. */
    public static Map<String, String> getDefaultsFromXml(Context context, int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("value")) value = "";
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText();
                    else if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry")) {
                        if (key != null && value != null) defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // Catches any exception, not just the XML and I/O errors Firebase's parser catches, so
            // a missing resource here gives an empty map.
            android.util.Log.w("DefaultsXmlParser", "remote config defaults unreadable", e);
        }
        return defaults;
    }
}
