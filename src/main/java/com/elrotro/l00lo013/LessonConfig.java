/*
 * Supplies the lesson menu's assets and layout by filling inherited Config fields in the
 * constructor: background image, menu music, three button animations sharing one atlas, three skin
 * names and three screen positions.
 */
package com.elrotro.l00lo013;

import com.badlogic.gdx.math.Vector2;
import com.elrotro.access.Config;

public class LessonConfig extends Config {

    public static final String CHOID = "lo_cho001";
    public static final String COOID = "lo_coo001";
    public static final String WAPID = "lo_wap001";

    public LessonConfig() {
        bgPath = "claz/mainStage/image/bg.png";
        bgmPath = "claz/mainStage/sound/bgm_LO_menu.mp3";
        buttonPath = new String[]{
                "claz/mainStage/anim/luoji11_14.atlas",
                "claz/mainStage/anim/luoji11_14.atlas",
                "claz/mainStage/anim/luoji11_14.atlas"};
        // Each of these arrays holds three entries, the same count as the chapter indexes
        // ChapterManager.gotoChapter accepts.
        skinName = new String[]{"131", "132", "133"};
        chapterPos = new Vector2[]{
                new Vector2(114, 434),
                new Vector2(506, 710),
                new Vector2(926, 436)
        };
    }
}
