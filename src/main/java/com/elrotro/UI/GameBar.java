/*
 * Shows a fill image centred on a background bar, placed at the top centre of the stage, and
 * scales the fill's width to times / maxTimes, one step more for each right answer passed to
 * addTimes.
 */
package com.elrotro.UI;

import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.utils.Align;

/**
 * The progress bar at the top of a game, filled to times / maxTimes.
 */
public class GameBar extends BaseGroup {

    private final BaseImage progress;
    private int times;
    private final int maxTimes;

    public GameBar(BaseStage stage, int times, int maxTimes) {
        super("claz/mainStage/image/progress_bg.png");
        this.times = times;
        this.maxTimes = maxTimes;
        progress = new BaseImage("claz/mainStage/image/progress.png");
        progress.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        addActor(progress);
        setPosition(stage.getWidth() / 2, stage.getHeight(), Align.top);
        fill();
    }

    /**
     * A right answer fills one more step.
     */
    public void addTimes(boolean right) {
        if (right) {
            times++;
            fill();
        }
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    private void fill() {
        // The float cast avoids integer division: 3 of 12 gives 0.25, where int division would
        // give 0 until times reached maxTimes.
        progress.setScaleX((float) times / maxTimes);
    }
}
