package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Wraps the shared preferences file named after the package, opened in private mode (0).
 */
public class Caches {
    private SharedPreferences sharedPreferences;
    /**
     * One editor is kept and reused for every write.
     */
    private SharedPreferences.Editor editor;

    public Caches(Context paramContext) {
        this.sharedPreferences = paramContext.getSharedPreferences(paramContext.getPackageName(), 0);
        this.editor = this.sharedPreferences.edit();
    }

    public void put(String paramString1, String paramString2) {
        this.editor.putString(paramString1, paramString2);
        // commit writes synchronously, so each put blocks the calling thread until the disk write
        // ends.
        this.editor.commit();
    }

    public String get(String paramString1, String paramString2) {
        // Returns the given default when the key is absent.
        return this.sharedPreferences.getString(paramString1, paramString2);
    }

    public void remove(String paramString) {
        this.editor.remove(paramString);
        this.editor.commit();
    }

    public void clear() {
        this.editor.clear();
        this.editor.commit();
    }

    public Boolean haskey(String paramString) {
        return Boolean.valueOf(this.sharedPreferences.contains(paramString));
    }

    public Map<String, ?> getAll() {
        return this.sharedPreferences.getAll();
    }
}
