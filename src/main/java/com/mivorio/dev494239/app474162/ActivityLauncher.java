/*
 * Starts activities for a host activity. start passes a ready intent to ActivityLifecycleHelper.
 * startByName resolves a class name against the host's package. If that class is an activity, it
 * is launched the same way with FLAG_ACTIVITY_CLEAR_TOP; otherwise the class is instantiated and
 * each declared method named runIntent is called with the host.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void start(Activity host, Intent intent) {
        ActivityLifecycleHelper.prepare();
        ActivityLifecycleHelper.launch(host, new IntentLauncher(host, intent));
    }

    public static void startByName(Activity host, String activityClassName, String humanName) {
        // The name is relative to the host package: package "a.b" with name "Main" gives
        // "a.b.Main".
        String qualifiedClassName = host.getPackageName() + "." + activityClassName;

        try {
            Class<?> clazz = Class.forName(qualifiedClassName);
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent intent = new Intent(host, clazz);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLifecycleHelper.prepare();
                ActivityLifecycleHelper.launch(host, new IntentLauncher(host, intent));
            } else {
                // Non-activity classes are started through their "runIntent" method
                Object instance = clazz.newInstance();
                // Only methods declared on the class itself are searched, not inherited ones, and
                // every one named runIntent is called.
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(instance, host);
                        } catch (InvocationTargetException ex) {
                            // An exception thrown inside runIntent is logged with its cause, and
                            // the loop goes on to any other runIntent method.
                            Log.e("ActivityLauncher", "runIntent of '" + qualifiedClassName + "' failed.", ex.getCause());
                        }
                    }
                }
            }
        } catch (ClassNotFoundException ex) {
            // humanName is used only here, to name the activity in the log.
            String errorMessage = "Unknown class '" + qualifiedClassName + "' for '" + humanName + "' activity.";
            Log.e("ActivityLauncher", errorMessage);
        } catch (InstantiationException ex) {
        } catch (IllegalAccessException ex) {
        }
    }
}
