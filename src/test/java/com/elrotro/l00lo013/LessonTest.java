package com.elrotro.l00lo013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.elrotro.g141.Stage141;
import com.elrotro.g142.Stage142;
import com.elrotro.g143.Stage143;
import com.elrotro.videoStage.VideoStage;
import com.elrotro.widget.SpineGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * The lesson's jobs, each played from the start as a player plays it.
 */
public class LessonTest {

    private Player player;

    @Before
    public void start() throws Exception {
        player = new Player();
    }

    @After
    public void quit() throws InterruptedException {
        player.quit();
    }

    @Test
    public void startOpensTheMenu() throws Exception {
        assertEquals(1280, (int) player.onGame(() -> Gdx.graphics.getWidth()));
        assertEquals(720, (int) player.onGame(() -> Gdx.graphics.getHeight()));
        assertTrue(player.onGame(player::onMenu));
        assertTrue(player.onGame(player::musicPlaying));
        List<SpineGroup> buttons = player.onGame(player::menuButtons);
        assertEquals(3, buttons.size());
        for (SpineGroup button : buttons) {
            assertEquals(Touchable.enabled, button.getTouchable());
            assertTrue(button.getWidth() > 100 && button.getX() >= 0 && button.getRight() <= 1280);
            assertTrue(button.getHeight() > 100 && button.getY() >= 0 && button.getTop() <= 720);
        }
    }

    @Test
    public void chapterOnePlaysTheVideoThenTheSubmarines() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(0));
        player.waitFor("the video", 5, () -> player.stage() instanceof VideoStage);
        float[] played = {0};
        player.waitFor("the end of the video", 10, () -> {
            if (player.stage() instanceof VideoStage) {
                played[0] = Math.max(played[0], player.progress());
            }
            return player.stage() instanceof Stage141;
        });
        assertTrue("the video bar filled to " + played[0], played[0] > 0.8f);
        for (int boat = 0; boat < 4; boat++) {
            player.fillSubmarine(boat * 4);
        }
        backToMenu("score = 100", 4);
    }

    @Test
    public void chapterTwoPlaysTheRobotsInTheDoorways() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(1));
        player.waitFor("the robot game", 5, () -> player.stage() instanceof Stage142);
        for (int right = 1; right <= 12; right++) {
            player.placeRobot(right);
        }
        backToMenu("score = 100", 3);
    }

    @Test
    public void chapterThreePlaysThePickOfTheRightTool() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(2));
        player.waitFor("the tool game", 5, () -> player.stage() instanceof Stage143);
        player.pick("anniu_02");
        player.pick("anniu_03");
        player.pick("anniu_05");
        backToMenu("score = 100", 3);
    }

    @Test
    public void aChapterThatIsNotOpenOnlyGivesTheNotice() throws Exception {
        BaseStage menu = player.onGame(player::stage);
        for (int index : new int[]{0, 4}) {
            player.onGame(() -> {
                ChapterManager.getInstance().gotoChapter(index);
                return null;
            });
        }
        assertEquals(2, player.count("[notice] 该关卡未开放 (2000 ms)"));
        player.waitFor("two more frames", 1, () -> true);
        assertSame(menu, player.onGame(player::stage));
        assertTrue(player.onGame(player::musicPlaying));
    }

    private void backToMenu(String score, int ribbons) throws Exception {
        player.waitForOutput(score, 30);
        player.waitFor("the menu", 5, player::onMenu);
        assertTrue(player.onGame(player::musicPlaying));
        assertEquals(ribbons, player.ribbonsSeen());
    }
}
