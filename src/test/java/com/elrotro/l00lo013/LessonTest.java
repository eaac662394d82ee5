/*
 * Drives the whole lesson through Player, which starts the desktop launcher on its own thread and
 * feeds touches to the stage. Play-through tests check the score line, the return to the menu and
 * the ribbons seen. The rule tests make wrong moves and off-target drops on purpose and wait for
 * prompts to replay, reading scores from the stage and sounds from the logged output.
 */
package com.elrotro.l00lo013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.elrotro.g141.Stage141;
import com.elrotro.g142.Stage142;
import com.elrotro.g143.Stage143;
import com.elrotro.videoStage.VideoStage;
import com.elrotro.widget.Prompt;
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

    /**
     * A fresh Player per test clears the captured output and waits for the menu's stage, so no
     * test sees another's output.
     */
    @Before
    public void start() throws Exception {
        player = new Player();
    }

    /**
     * Exits the game and waits for its thread, so the next test's launcher does not overlap this
     * one.
     */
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
            // Each button must be larger than 100 pixels each way and lie wholly inside the 1280 x
            // 720 screen.
            assertTrue(button.getWidth() > 100 && button.getX() >= 0 && button.getRight() <= 1280);
            assertTrue(button.getHeight() > 100 && button.getY() >= 0 && button.getTop() <= 720);
        }
    }

    @Test
    public void chapterOnePlaysTheVideoThenTheSubmarines() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(0));
        player.waitFor("the video", 5, () -> player.stage() instanceof VideoStage);
        // The video stage is replaced when it ends, so the fullest bar seen while it played is
        // kept here.
        float[] played = {0};
        player.waitFor("the end of the video", 10, () -> {
            if (player.stage() instanceof VideoStage) {
                played[0] = Math.max(played[0], player.progress());
            }
            return player.stage() instanceof Stage141;
        });
        // Sampling every 50 ms can miss the final frames, so more than 0.8 is accepted.
        assertTrue("the video bar filled to " + played[0], played[0] > 0.8f);
        // Four submarines of four pictures: the right answers before each are 0, 4, 8 and 12, and
        // the bar reaches 16 of 16.
        for (int boat = 0; boat < 4; boat++) {
            player.fillSubmarine(boat * 4);
        }
        // One ribbon per submarine, as no drop was wrong.
        backToMenu("score = 100", 4);
    }

    @Test
    public void chapterTwoPlaysTheRobotsInTheDoorways() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(1));
        player.waitFor("the robot game", 5, () -> player.stage() instanceof Stage142);
        // Twelve robots, each dropped in the doorway the last voice named; the bar is checked
        // against right / 12.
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
        // Neither 0 nor 4 is one of the three menu chapters, and each call is expected to log the
        // notice and nothing else.
        for (int index : new int[]{0, 4}) {
            player.onGame(() -> {
                ChapterManager.getInstance().gotoChapter(index);
                return null;
            });
        }
        // DesktopLauncher logs each notice with the tag in brackets, its text and the 2000 ms it
        // asks for.
        assertEquals(2, player.count("[notice] 该关卡未开放 (2000 ms)"));
        player.waitFor("two more frames", 1, () -> true);
        assertSame(menu, player.onGame(player::stage));
        assertTrue(player.onGame(player::musicPlaying));
    }

    // The rules the games rest on.

    @Test
    public void submarinesCountRightAndWrongDropsButNotDropsOutOfReach() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(0));
        boolean[] hint = {false};
        player.waitFor("four pictures to drag", 30, () -> {
            // hint becomes true only if the hand is seen while the pictures cannot yet be touched.
            hint[0] |= !player.find(Prompt.class, "widget/hand.png").isEmpty() && !player.picturesTouchable();
            return player.picturesTouchable();
        });
        assertTrue("the drag hint shows before the pictures can be touched", hint[0]);
        Stage141 stage = (Stage141) player.onGame(player::stage);

        Actor first = player.onGame(player::pictures).get(0);
        // A drop far from every bone: the picture returns, and neither a wrong answer nor progress
        // is counted.
        player.drag(first, new Vector2(640, 650));
        player.waitFor("the picture back on the board", 5, () -> first.getTouchable() == Touchable.enabled);
        assertEquals(0, player.count("wrong lo_wap001"));
        assertEquals(0, player.onGame(player::progress), 0);

        player.drag(player.onGame(player::pictures).get(1), player.bone(1));
        player.waitForOutput("wrong lo_wap001", 5);
        assertEquals(0, stage.getScore());
        for (int n = 1; n <= 4; n++) {
            player.dropRight(n, n);
        }
        // The expected score reads as five per right answer less three for the one wrong drop.
        assertEquals(4 * 5 - 3, stage.getScore());

        player.waitFor("the next submarine", 20, player::picturesTouchable);
        assertEquals("no ribbon after a wrong drop", 0, player.ribbonsSeen());
        int prompts = player.count("ch1/g141/sound/lvo_begin.mp3");
        // Waits for the prompt sound to be logged once more than before.
        player.waitFor("the prompt again", 10, () -> player.count("ch1/g141/sound/lvo_begin.mp3") > prompts);
        // Four right answers came before this submarine, so the bar is checked at 5/16 up to 8/16.
        player.fillSubmarine(4);
        player.waitFor("the ribbon", 5, () -> player.ribbonsSeen() == 1);
        assertEquals(8 * 5 - 3, stage.getScore());
    }

    @Test
    public void robotsCountRightAndWrongDoorwaysButNotDropsOutOfReach() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(1));
        player.waitFor("a robot to drag", 20, player::beltRobotTouchable);
        Stage142 stage = (Stage142) player.onGame(player::stage);

        SpineGroup robot = player.onGame(player::beltRobot);
        // Waits until the robot's parent has no actions left, so the recorded centre is where the
        // robot rests.
        player.waitFor("the belt to stop", 5, () -> !robot.getParent().hasActions());
        Vector2 sat = player.centre(robot);
        // A drop away from every doorway: the robot returns within a pixel of where it sat, and no
        // wrong answer is logged.
        player.drag(robot, new Vector2(1200, 650));
        player.waitFor("the robot back on the belt", 5, player::beltRobotTouchable);
        assertEquals("the robot back where it sat", sat.x, player.centre(robot).x, 1);
        assertEquals(0, player.count("wrong lo_coo001"));

        int named = player.namedDoorway();
        List<Integer> empty = player.onGame(player::emptyDoorways);
        assertEquals(4, empty.size());
        empty.remove(Integer.valueOf(named));
        player.dropRobot(empty.get(0));
        player.waitForOutput("wrong lo_coo001", 5);
        player.waitForOutput("widget/sound/encourage.mp3", 5);
        assertEquals(0, stage.getScore());

        player.waitFor("the robot back on the belt", 10, player::beltRobotTouchable);
        // The greedy pattern keeps the last svo_ number logged, the voice most recently played.
        String prompt = "svo_" + player.output().replaceAll("(?s).*svo_(\\d_\\d).*", "$1");
        int prompts = player.count(prompt);
        player.waitFor("the prompt again", 12, () -> player.count(prompt) > prompts);

        player.dropRobot(named);
        player.waitForOutput("widget/sound/praise.mp3", 5);
        // 8 - 3 and later 32 - 3 read as eight per right robot less three for the wrong one.
        assertEquals(8 - 3, stage.getScore());
        for (int right = 2; right <= 4; right++) {
            player.placeRobot(right);
        }
        player.waitFor("the next round", 20, player::beltRobotTouchable);
        assertEquals("no ribbon after a wrong drop", 0, player.ribbonsSeen());
        assertEquals(32 - 3, stage.getScore());
    }

    @Test
    public void toolsCountRightAndWrongPicks() throws Exception {
        player.tap(player.onGame(player::menuButtons).get(2));
        player.pick("anniu_01");
        player.waitForOutput("wrong lo_cho001", 5);
        Stage143 stage = (Stage143) player.onGame(player::stage);
        assertEquals(0, stage.getScore());

        int prompts = player.count("ch3/g143/sound/lvo_prompt.mp3");
        player.waitFor("the prompt again", 10, () -> player.count("ch3/g143/sound/lvo_prompt.mp3") > prompts);

        player.pick("anniu_02");
        player.waitFor("the second round", 10, () -> player.button("anniu_03").getTouchable() == Touchable.enabled);
        assertEquals("no ribbon after a wrong pick", 0, player.ribbonsSeen());
        // 30 - 5 and later 60 - 5 read as thirty per right pick less five for the wrong one.
        assertEquals(30 - 5, stage.getScore());
        player.pick("anniu_03");
        player.waitFor("the third round", 10, () -> player.button("anniu_05").getTouchable() == Touchable.enabled);
        assertEquals(1, player.ribbonsSeen());
        assertEquals(60 - 5, stage.getScore());
    }

    /**
     * Shared ending of the play-through tests: the score line within 30 s, then the menu with its
     * music and the expected number of ribbons seen.
     */
    private void backToMenu(String score, int ribbons) throws Exception {
        player.waitForOutput(score, 30);
        player.waitFor("the menu", 5, player::onMenu);
        assertTrue(player.onGame(player::musicPlaying));
        assertEquals(ribbons, player.ribbonsSeen());
    }
}
