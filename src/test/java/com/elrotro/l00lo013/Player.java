package com.elrotro.l00lo013;

import static org.junit.Assert.fail;

import cn.ayogame.utils.BaseSpine;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.elrotro.widget.Ribbon;
import com.elrotro.widget.SpineGroup;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the lesson as DesktopLauncher does and plays it as a player does: looks at what the
 * stage shows, listens to what it logs, and touches the installed input processor in screen
 * coordinates.
 */
class Player {

    /** Where chapter 2's robots stand in the nine doorways. */
    static final Vector2[] DOORWAYS = {new Vector2(239, 519), new Vector2(601, 519), new Vector2(965, 519),
            new Vector2(239, 319), new Vector2(601, 319), new Vector2(965, 318),
            new Vector2(239, 117), new Vector2(601, 117), new Vector2(965, 117)};

    private static final StringBuffer output = new StringBuffer();

    static {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                output.append(line).append('\n');
                super.println(line);
            }
        });
    }

    private final Thread game;
    private volatile Throwable crash;
    private final Set<Actor> ribbons = new HashSet<>();

    Player() throws Exception {
        output.setLength(0);
        Gdx.app = null;
        Gdx.input = null;
        game = new Thread(() -> DesktopLauncher.main(new String[0]));
        game.setUncaughtExceptionHandler((thread, e) -> crash = e);
        game.start();
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (Gdx.app == null || Gdx.input == null) {
            check(end, "the window");
        }
        waitFor("the menu", 20, () -> stage() != null);
    }

    void quit() throws InterruptedException {
        if (Gdx.app != null) {
            Gdx.app.exit();
        }
        game.join(20000);
    }

    private void check(long end, String what) throws InterruptedException {
        if (crash != null) {
            throw new AssertionError("the game stopped", crash);
        }
        if (System.nanoTime() > end) {
            fail("waited in vain for " + what);
        }
        Thread.sleep(50);
    }

    /** Runs the task on the game's thread, between two frames. */
    <T> T onGame(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        Gdx.app.postRunnable(future);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!future.isDone()) {
            check(end, "the game's thread");
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /** Waits on what the game shows; meanwhile notes every ribbon it shows. */
    void waitFor(String what, double seconds, Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!onGame(() -> {
            ribbons.addAll(find(Ribbon.class, "widget/ribbon.png"));
            return condition.call();
        })) {
            check(end, what);
        }
    }

    void waitForOutput(String text, double seconds) throws Exception {
        waitFor("\"" + text + "\"", seconds, () -> output.indexOf(text) >= 0);
    }

    String output() {
        return output.toString();
    }

    int count(String text) {
        return output().split(Pattern.quote(text), -1).length - 1;
    }

    int ribbonsSeen() {
        return ribbons.size();
    }

    /** The stage that takes the input (game thread). */
    BaseStage stage() {
        return (BaseStage) Gdx.input.getInputProcessor();
    }

    /** The actors of the stage of that type whose name starts with the prefix (game thread). */
    <T extends Actor> List<T> find(Class<T> type, String prefix) {
        List<T> found = new ArrayList<>();
        if (stage() != null) {
            collect(stage().getRoot(), type, prefix, found);
        }
        return found;
    }

    private static <T extends Actor> void collect(Group group, Class<T> type, String prefix, List<T> found) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor) && actor.getName() != null && actor.getName().startsWith(prefix)) {
                found.add(type.cast(actor));
            }
            if (actor instanceof Group) {
                collect((Group) actor, type, prefix, found);
            }
        }
    }

    /** How full the game's bar is (game thread). */
    float progress() {
        List<Actor> bar = find(Actor.class, "claz/mainStage/image/progress.png");
        return bar.isEmpty() ? 0 : bar.get(0).getScaleX();
    }

    /** Whether the shown stage's own music plays (game thread). */
    boolean musicPlaying() throws Exception {
        Field bgm = BaseStage.class.getDeclaredField("bgm");
        bgm.setAccessible(true);
        Music music = (Music) bgm.get(stage());
        return music != null && music.isPlaying();
    }

    /** The menu's chapter buttons, in chapter order (game thread). */
    List<SpineGroup> menuButtons() {
        List<SpineGroup> buttons = new ArrayList<>();
        for (BaseSpine spine : find(BaseSpine.class, "claz/mainStage/anim/luoji11_14.atlas")) {
            buttons.add((SpineGroup) spine.getParent());
        }
        return buttons;
    }

    boolean onMenu() {
        return !find(Actor.class, "claz/mainStage/image/bg.png").isEmpty();
    }

    Vector2 centre(Actor actor) throws Exception {
        return onGame(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    }

    void tap(Actor actor) throws Exception {
        Vector2 centre = centre(actor);
        touch(centre, 0);
        touch(centre, 2);
    }

    /** Drags the actor from its centre to the point of the stage. */
    void drag(Actor actor, Vector2 to) throws Exception {
        Vector2 from = centre(actor);
        touch(from, 0);
        for (int step = 1; step <= 4; step++) {
            touch(from.cpy().lerp(to, step / 4f), 1);
        }
        touch(to, 2);
    }

    /** kind 0 puts the finger down, 1 moves it, 2 lifts it. */
    private void touch(Vector2 point, int kind) throws Exception {
        onGame(() -> {
            Vector2 screen = stage().stageToScreenCoordinates(point.cpy());
            int x = Math.round(screen.x);
            int y = Math.round(screen.y);
            if (kind == 0) {
                Gdx.input.getInputProcessor().touchDown(x, y, 0, Input.Buttons.LEFT);
            } else if (kind == 1) {
                Gdx.input.getInputProcessor().touchDragged(x, y, 0);
            } else {
                Gdx.input.getInputProcessor().touchUp(x, y, 0, Input.Buttons.LEFT);
            }
            return null;
        });
    }

    // Chapter 1: the submarine shown and its four pictures, the picture for bone fN at N - 1.

    BaseSpine submarine() {
        List<BaseSpine> boats = find(BaseSpine.class, "ch1/g141/anim/qianting_0");
        return boats.isEmpty() ? null : boats.get(boats.size() - 1);
    }

    List<Actor> pictures() {
        BaseSpine boat = submarine();
        if (boat == null) {
            return Collections.emptyList();
        }
        char kind = boat.getName().charAt(boat.getName().length() - ".atlas".length() - 1);
        List<Actor> pictures = find(Actor.class, "ch1/g141/img/submarine" + kind + "_");
        pictures.sort(Comparator.comparing(Actor::getName));
        return pictures;
    }

    boolean picturesTouchable() {
        List<Actor> pictures = pictures();
        return pictures.size() == 4 && pictures.stream().allMatch(p -> p.getTouchable() == Touchable.enabled);
    }

    Vector2 bone(int n) throws Exception {
        return onGame(() -> submarine().getBoneVector2ToStage("f" + n));
    }

    /** Drops picture n (1 to 4) on bone fN, once it can be touched, and waits for the bar to take it. */
    void dropRight(int n, int right) throws Exception {
        waitFor("picture " + n + " to drag", 20,
                () -> pictures().size() == 4 && pictures().get(n - 1).getTouchable() == Touchable.enabled);
        drag(onGame(() -> pictures().get(n - 1)), bone(n));
        waitFor("right answer " + right, 5, () -> progress() >= right / 16f - 1e-4f);
    }

    /** Fills a whole submarine; right is the count of right answers before it. */
    void fillSubmarine(int right) throws Exception {
        for (int n = 1; n <= 4; n++) {
            dropRight(n, right + n);
        }
    }

    // Chapter 2: the blue robot on the belt, and the doorway the last voice named.

    SpineGroup beltRobot() {
        for (BaseSpine spine : find(BaseSpine.class, "ch2/g142/anim/jqrs.atlas")) {
            if (spine.getScaleX() == 0.5f) {
                return (SpineGroup) spine.getParent();
            }
        }
        return null;
    }

    boolean beltRobotTouchable() {
        SpineGroup robot = beltRobot();
        return robot != null && robot.getTouchable() == Touchable.enabled;
    }

    int namedDoorway() {
        Matcher voice = Pattern.compile("svo_\\d_(\\d)\\.mp3").matcher(output());
        int doorway = -1;
        while (voice.find()) {
            doorway = Integer.parseInt(voice.group(1));
        }
        return doorway;
    }

    /** The doorways with no robot standing in them (game thread). */
    List<Integer> emptyDoorways() {
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < DOORWAYS.length; i++) {
            boolean taken = false;
            for (BaseSpine robot : find(BaseSpine.class, "ch2/g142/anim/jqr")) {
                Actor standing = robot.getParent();
                taken |= standing.getParent() == stage().getRoot()
                        && new Vector2(standing.getX(Align.bottom), standing.getY(Align.bottom)).dst(DOORWAYS[i]) < 5;
            }
            if (!taken) {
                empty.add(i);
            }
        }
        return empty;
    }

    void dropRobot(int doorway) throws Exception {
        drag(onGame(this::beltRobot), DOORWAYS[doorway].cpy().add(0, 75));
    }

    /** Drops the next robot where the voice says; right is the count of right answers with it. */
    void placeRobot(int right) throws Exception {
        waitFor("a robot to drag", 20, this::beltRobotTouchable);
        dropRobot(namedDoorway());
        waitFor("right answer " + right, 5, () -> progress() >= right / 12f - 1e-4f);
    }

    // Chapter 3: the buttons by their atlas, anniu_01 to anniu_06.

    SpineGroup button(String name) {
        return (SpineGroup) find(BaseSpine.class, "ch3/g143/anim/" + name + ".atlas").get(0).getParent();
    }

    void pick(String name) throws Exception {
        waitFor(name + " to be touchable", 20, () -> button(name).getTouchable() == Touchable.enabled);
        tap(onGame(() -> button(name)));
    }
}
