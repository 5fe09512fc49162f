/*
 * Stores string values by key in app-private preferences, and each change is written to disk
 * before the call returns.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Wraps the shared preferences file named after the package, opened in private mode.
 */
public class Caches {
    private SharedPreferences sharedPreferences;
    /**
     * One editor, made in the constructor, is shared by put, remove and clear; commit blocks the
     * caller until the write finishes.
     */
    private SharedPreferences.Editor editor;

    public Caches(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }

    public void put(String key, String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }

    public String get(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }

    public void remove(String key) {
        this.editor.remove(key);
        this.editor.commit();
    }

    public void clear() {
        this.editor.clear();
        this.editor.commit();
    }

    /**
     * True for a key holding a value of any type, not only strings written by put.
     */
    public Boolean haskey(String key) {
        return this.sharedPreferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return this.sharedPreferences.getAll();
    }
}
