package sk.dorlefen.kakaosmiles;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;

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

    final CountingAds ads = new CountingAds();
    final MyGame game = new MyGame(ads);
    final CountDownLatch ended = new CountDownLatch(1);

    @Before
    public void startGame() throws Exception {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 640;
        config.height = 480;
        config.forceExit = false;
        // Keeps the tests' high scores out of the player's own.
        config.preferencesDirectory = ".prefs/kakaosmiles-tests/";
        new LwjglApplication(game, config).addLifecycleListener(new LifecycleListener() {
            public void pause() {
            }

            public void resume() {
            }

            public void dispose() {
                ended.countDown();
            }
        });
        await(() -> game.getScreen() != null);
    }

    @After
    public void stopGame() throws Exception {
        if (ended.getCount() > 0) {
            Gdx.app.exit();
        }
        assertTrue("the game's loop ended", ended.await(10, TimeUnit.SECONDS));
    }

    /** Runs work on the game's thread, between two frames, and returns its result. */
    <T> T onGame(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Gdx.app.postRunnable(task);
        return task.get(10, TimeUnit.SECONDS);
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
        onGame(() -> {
            Actor actor = actor(index);
            int x = (int) (actor.getX() + actor.getWidth() / 2);
            int y = Gdx.graphics.getHeight() - (int) (actor.getY() + actor.getHeight() / 2);
            Stage stage = stage();
            stage.touchDown(x, y, 0, Input.Buttons.LEFT);
            return stage.touchUp(x, y, 0, Input.Buttons.LEFT);
        });
    }
}
