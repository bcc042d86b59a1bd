package sk.dorlefen.kakaosmiles;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglNativesLoader;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/** Starts MyGame in a 640 x 480 window, as the desktop launcher does, for each test. */
public abstract class GameTestBase {

    /** Counts the interstitials asked for and closes each at once. */
    static class CountingAds implements AdsController {
        volatile int interstitials;

        public void showBannerAd() {
        }

        public void hideBannerAd() {
        }

        public void showInterstitialAd(Runnable then) {
            interstitials++;
            then.run();
        }
    }

    /** An LwjglApplication whose loop a test can wait out. */
    static class TestApplication extends LwjglApplication {
        TestApplication(MyGame game, LwjglApplicationConfiguration config) {
            super(game, config);
        }

        /** Whether the game's loop, with the window's teardown, ends within 10 s. */
        boolean ended() throws InterruptedException {
            mainLoopThread.join(10000);
            return !mainLoopThread.isAlive();
        }
    }

    final CountingAds ads = new CountingAds();
    final MyGame game = new MyGame(ads);
    TestApplication app;

    @Before
    public void startGame() throws Exception {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 640;
        config.height = 480;
        config.forceExit = false;
        // Keeps the tests' high scores out of the player's own.
        config.preferencesDirectory = ".prefs/kakaosmiles-tests/";
        // libGDX 1.5.5 opens a second window in one JVM at the desktop's size unless LWJGL is told
        // the size again.
        LwjglNativesLoader.load();
        Display.setDisplayMode(new DisplayMode(640, 480));
        app = new TestApplication(game, config);
        await(() -> game.getScreen() != null);
    }

    @After
    public void stopGame() throws Exception {
        app.exit();
        assertTrue("the game's loop ended", app.ended());
    }

    /** Runs work on the game's thread, between two frames, and returns its result. */
    <T> T onGame(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Gdx.app.postRunnable(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    void onGame(Runnable work) throws Exception {
        onGame(Executors.callable(work));
    }

    void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!onGame(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Waits until the game has rendered n more frames. */
    void frames(int n) throws Exception {
        long target = onGame(() -> Gdx.graphics.getFrameId()) + n;
        await(() -> Gdx.graphics.getFrameId() >= target);
    }

    /** The current screen's stage, which each screen makes the input processor. */
    static Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    static MyActor actor(int index) {
        return (MyActor) stage().getActors().get(index);
    }

    /** Taps the centre of the stage's actor at index, as a touch on the screen. */
    void tap(int index) throws Exception {
        onGame(() -> touch(actor(index)));
    }

    private static void touch(Actor actor) {
        int x = (int) (actor.getX() + actor.getWidth() / 2);
        int y = Gdx.graphics.getHeight() - (int) (actor.getY() + actor.getHeight() / 2);
        stage().touchDown(x, y, 0, Input.Buttons.LEFT);
        stage().touchUp(x, y, 0, Input.Buttons.LEFT);
    }

    /** Makes the current screen a new GameScreen, as the menu does. */
    GameScreen newRun() throws Exception {
        return onGame(() -> {
            GameScreen screen = new GameScreen(game);
            game.setScreen(screen);
            return screen;
        });
    }

    /** Taps one of faces 1 to 3 once it is on the screen and nothing covers it; returns its index. */
    int tapARisenFace() throws Exception {
        int[] tapped = {-1};
        await(() -> {
            for (int i = 0; i < 3 && tapped[0] < 0; i++) {
                Actor face = actor(i);
                if (face.getY() >= 0 && stage().hit(face.getX() + face.getWidth() / 2,
                        face.getY() + face.getHeight() / 2, true) == face) {
                    touch(face);
                    tapped[0] = i;
                }
            }
            return tapped[0] >= 0;
        });
        return tapped[0];
    }

    /**
     * Runs whileHeld with Gdx.input reporting the phone's back key as pressed, then puts the real
     * input back; returns what whileHeld returns.
     */
    <T> T holdBack(Callable<T> whileHeld) throws Exception {
        Input real = Gdx.input;
        Input back = mock(Input.class);
        when(back.isKeyPressed(Input.Keys.BACK)).thenReturn(true);
        onGame(() -> Gdx.input = back);
        try {
            return whileHeld.call();
        } finally {
            Gdx.input = real;
        }
    }
}
