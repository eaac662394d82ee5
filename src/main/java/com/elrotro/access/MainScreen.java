/*
 * Builds the menu stage from a Config. It adds the background first, then one skeleton button per
 * entry of buttonPath, each placed and wired to open its chapter, and then starts the background
 * music.
 */
package com.elrotro.access;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseScreen;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.elrotro.widget.ChapterManager;
import com.elrotro.widget.SpineGroup;

/**
 * The lesson's menu: a tap on a chapter's button opens that chapter.
 */
public class MainScreen extends BaseScreen {

    public MainScreen(Config config) {
        super(new BaseStage("main"));
        stage.addActor(new BaseImage(config.bgPath));
        // skinName and chapterPos are read at the same index, so each must be at least as long as
        // buttonPath.
        for (int i = 0; i < config.buttonPath.length; i++) {
            // Copied into a final local so each listener keeps its own number, 1 for the first
            // button.
            final int chapter = i + 1;
            SpineGroup button = new SpineGroup(config.buttonPath[i]);
            button.getSpine().setSkin(config.skinName[i]);
            button.setSizeToSpine();
            // setSizeToSpine moved the skeleton inside the group; the root goes to chapterPos.
            button.setPosition(config.chapterPos[i].x - button.getSpine().getX(),
                    config.chapterPos[i].y - button.getSpine().getY());
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    ChapterManager.getInstance().gotoChapter(chapter);
                }
            });
            stage.addActor(button);
        }
        stage.playBgm(config.bgmPath);
    }
}
