package com.elrotro.access;

import com.badlogic.gdx.math.Vector2;

/**
 * What a lesson's menu shows: its background, its music and one button per chapter.
 */
public class Config {

    public String bgPath;
    public String bgmPath;
    /**
     * buttonPath[i], skinName[i] and chapterPos[i] make the button of chapter i + 1; chapterPos
     * is where the skeleton's root stands.
     */
    public String[] buttonPath;
    public String[] skinName;
    public Vector2[] chapterPos;
}
