/*
 * Drives GameScreen through the live game loop: each test starts a fresh run, acts by a tap, the
 * back key or pause, then polls on the game's thread until the actors reach a known layout, which
 * is compared exactly, so actors still moving never match.
 */
package sk.dorlefen.kakaosmiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import org.junit.Test;

/** The stage's actors 0 to 11 are faces 1 to 12, then come these buttons. */
public class GameScreenTest extends GameTestBase {
    /**
     * Indices follow the order the screen adds its actors; if that order changes, every tap here
     * hits the wrong actor.
     */
    static final int PAUSE = 12, PLAY = 13, REPLAY = 14, EXIT = 15;

    /** Every face parked one face size below and left of the screen. */
    static boolean facesParked() {
        for (int i = 0; i < 12; i++) {
            // Exact float comparison: a face still moving towards -100 counts as not parked.
            if (actor(i).getX() != -100 || actor(i).getY() != -100) {
                return false;
            }
        }
        return true;
    }

    /** The pause layout: play in the middle, replay and exit beside it. */
    static boolean pausedLayout() {
        // With the 640 x 480 window, 270 and 190 sit 50 left of and below the centre (320, 240),
        // and replay and exit are 150 to either side of play.
        return actor(PLAY).getX() == 270 && actor(PLAY).getY() == 190
                && actor(REPLAY).getX() == 120 && actor(REPLAY).getY() == 190
                && actor(EXIT).getX() == 420 && actor(EXIT).getY() == 190 && facesParked();
    }

    /** The finish layout: replay and exit at a third of the height. */
    static boolean finishedLayout() {
        // A third of 480 is 160, and 110 is 50 below that.
        return actor(REPLAY).getY() == 110 && actor(EXIT).getY() == 110 && facesParked();
    }

    void pauseRun() throws Exception {
        tap(PAUSE);
        await(GameScreenTest::pausedLayout);
    }

    @Test
    public void escapedFaceFinishesTheRunOnceAndKeepsTheRecord() throws Exception {
        Preferences prefs = onGame(() -> Gdx.app.getPreferences("My Preferences"));
        onGame(() -> {
            // Clearing and flushing first means no earlier run's high score can be above 100 and
            // mask the check.
            prefs.clear();
            prefs.flush();
        });
        newRun();
        tapARisenFace();
        await(GameScreenTest::finishedLayout);
        // Ten more frames give a repeated finish a chance to ask for a second interstitial before
        // the count is read.
        frames(10);
        assertEquals(1, ads.interstitials);
        // read from the file, as the next start would, between two of the game's writes
        assertEquals(100, (int) onGame(() -> new LwjglPreferences("My Preferences", ".prefs/kakaosmiles-tests/")
                .getInteger("scoreHigh")));
        tap(REPLAY);
        await(() -> game.getScreen() instanceof MainMenuScreen);

        // This run gets no tap, so it ends with no points and must leave the stored 100 in place.
        newRun();
        await(GameScreenTest::finishedLayout);
        frames(10);
        assertEquals(2, ads.interstitials);
        assertEquals(100, (int) onGame(() -> prefs.getInteger("scoreHigh")));
    }

    @Test
    public void facesFourAndFiveJoinAtFiveHundred() throws Exception {
        newRun();
        frames(10);
        // Faces 4 and 5 are still parked after ten frames, until face 3's score is set to 500.
        assertTrue(onGame(() -> actor(3).getY() == -100 && actor(4).getY() == -100));
        onGame(() -> actor(2).score = 500);
        await(() -> actor(3).getY() > -100 && actor(4).getY() > -100);
    }

    @Test
    public void backgroundBlueRisesEachFrameThenRedTakesOver() throws Exception {
        GameScreen screen = newRun();
        float[] first = onGame(() -> new float[] {Gdx.graphics.getFrameId(), screen.bColor});
        frames(5);
        float[] later = onGame(() -> new float[] {Gdx.graphics.getFrameId(), screen.bColor});
        // Zero tolerance: bColor must grow by exactly one for each frame rendered.
        assertEquals(later[0] - first[0], later[1] - first[1], 0);
        await(() -> screen.colorChange == 1);
        assertEquals(251, screen.bColor, 0);
    }

    @Test
    public void pauseParksTheFacesAndPlayBringsThemBack() throws Exception {
        newRun();
        pauseRun();
        tap(PLAY);
        await(() -> actor(PLAY).getY() == -100 && actor(0).getY() > -100);
    }

    @Test
    public void replayOpensANewMainMenu() throws Exception {
        newRun();
        pauseRun();
        tap(REPLAY);
        await(() -> game.getScreen() instanceof MainMenuScreen);
    }

    @Test
    public void exitClosesTheApplication() throws Exception {
        newRun();
        pauseRun();
        tap(EXIT);
        assertTrue(app.ended());
    }

    @Test
    public void backKeyPausesARunningGameButNotAFinishedOne() throws Exception {
        newRun();
        holdBack(() -> {
            frames(2);
            return null;
        });
        await(GameScreenTest::pausedLayout);

        newRun();
        await(GameScreenTest::finishedLayout);
        holdBack(() -> {
            frames(2);
            return null;
        });
        // Two frames after the key is released, the finished layout must still stand, so the held
        // back key did not pause it.
        frames(2);
        assertTrue(onGame(GameScreenTest::finishedLayout));
    }

    @Test
    public void minimisingPausesARunningGameButNotAFinishedOne() throws Exception {
        newRun();
        // Calling game.pause on the game's thread is how this test minimises the window.
        onGame(game::pause);
        await(GameScreenTest::pausedLayout);

        newRun();
        await(GameScreenTest::finishedLayout);
        onGame(game::pause);
        frames(5);
        assertTrue(onGame(GameScreenTest::finishedLayout));
    }
}
