package com.elrotro.widget;

/**
 * Opens a lesson's chapters; each lesson installs its own.
 */
public abstract class ChapterManager {

    private static ChapterManager instance;

    public static void init(ChapterManager manager) {
        instance = manager;
    }

    public static ChapterManager getInstance() {
        return instance;
    }

    public abstract void gotoChapter(int index);
}
