/*
 * Builds and activates a chapter for a given index: gotoChapter creates a BaseChapter from an id
 * constant, queues its stage classes with their constructor arguments, and hands the chapter to
 * the current BaseScreen. Chapter 1 queues a video stage before its game stage, while chapters 2
 * and 3 have one stage each.
 */
package com.elrotro.l00lo013;

import cn.ayogame.utils.BaseChapter;
import cn.ayogame.utils.BaseGame;
import cn.ayogame.utils.BaseScreen;

import com.elrotro.g141.Stage141;
import com.elrotro.g142.Stage142;
import com.elrotro.g143.Stage143;
import com.elrotro.videoStage.VideoStage;

public class ChapterManager extends com.elrotro.widget.ChapterManager{

    public static final String CLASS_ID = "";
    public static final String CH_1 = "ch1";
    public static final String CH_2 = "ch2";
    public static final String CH_3 = "ch3";

    /**
     * Only indexes 1, 2 and 3 change the screen's chapter; an index of 0 or 4, for example, falls
     * to the default branch and only shows a text notice.
     */
    public void gotoChapter(int index) {
        BaseScreen screen = BaseScreen.getScreen();
        switch (index) {
            case 1:
                BaseChapter chapter1 = new BaseChapter(CH_1);
                // Each stage is added as a class plus an argument array with the chapter id first,
                // in play order, so the video comes before Stage141.
                chapter1.addStage(VideoStage.class, new Object[]{chapter1.getChapterId(), 0, VideoStage.VideoType.videoBar});
                chapter1.addStage(Stage141.class, new Object[]{chapter1.getChapterId()});
                screen.setChapter(chapter1);
                break;
            case 2:
                BaseChapter chapter2 = new BaseChapter(CH_2);
                chapter2.addStage(Stage142.class, new Object[]{chapter2.getChapterId()});
                screen.setChapter(chapter2);
                break;
            case 3:
                BaseChapter chapter3 = new BaseChapter(CH_3);
                chapter3.addStage(Stage143.class, new Object[]{chapter3.getChapterId()});
                screen.setChapter(chapter3);
                break;
            // No chapter is built or set here, so the screen keeps whatever chapter it already
            // had.
            default:
                BaseGame.EVENT.showText("该关卡未开放", 2000);
                break;
        }
    }
}
