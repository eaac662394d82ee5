/*
 * Starts the lesson: after the base setup it installs this package's ChapterManager and opens a
 * MainScreen built from LessonConfig.
 */
package com.elrotro.l00lo013;

import cn.ayogame.utils.BaseEvent;
import cn.ayogame.utils.BaseGame;

import com.elrotro.access.MainScreen;

public class MainGame extends BaseGame {
    public MainGame(BaseEvent event) {
        super(event);
    }

    @Override
    public void create() {
        super.create();
        // Installed before the screen is set, so it is already in place when MainScreen is
        // created.
        ChapterManager.init(new ChapterManager());
        setScreen(new MainScreen(new LessonConfig()));
    }
}
