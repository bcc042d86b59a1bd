/*
 * Shows the start menu: a face actor rises from below the screen to its middle under a prompt.
 * Tapping the face sinks it, plays a start sound and asks for an interstitial ad a second later.
 * The constructor builds the stage, sounds, measured text widths and actor, and render drives
 * everything else each frame by comparing the actor's y with fixed points. Once the actor is below
 * the screen, a countdown on timeStart swaps the text, then replaces this screen with a GameScreen
 * and disposes it. Music plays on show and resume and stops on hide and pause.
 */
package sk.dorlefen.kakaosmiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class MainMenuScreen implements Screen {

    /**
     * Actor y sampled at the end of the previous render; the countdown runs only while it is at or
     * below -1.1 sprite heights.
     */
    private float pos1;
    /**
     * Nano timestamp of the last countdown step; starting at 0 makes the first step fire on the
     * first frame after the actor leaves, since far more than a second has passed since 0.
     */
    private long timeMain = 0;
    /**
     * 3 shows the tap prompt, 2 and 1 show the next two lines, and 0 starts the game: 3 drops to 2
     * at once, to 1 a second later and to 0 a second after that.
     */
    private int timeStart = 3;

    final MyGame game;
    private Stage stageMain;
    private Music rainMusic;
    private Sound start;
    int screenW;
    int screenH;
    private float textWidth;
    private float textHeight;
    private float textWidthReady;
    private float textWidthGo;
    private MyActor spriteStart;
    private MoveToAction actionMain;
    float spW;
    float spH;

    public MainMenuScreen(final MyGame gam) {
        game = gam;

        stageMain = new Stage(new ScreenViewport());
        // The stage must receive input so the actor's touch listener sees taps.
        Gdx.input.setInputProcessor(stageMain);

        rainMusic = Gdx.audio.newMusic(Gdx.files.internal("mySounds/bum.mp3"));
        rainMusic.setLooping(true);
        start = Gdx.audio.newSound(Gdx.files.internal("mySounds/start.mp3"));

        screenW = Gdx.graphics.getWidth(); //dlzka v pixeloch
        screenH = Gdx.graphics.getHeight(); //dlzka v pixeloch

         //---------------text------------------
        textWidth = game.font.getBounds("Tap Funny Doodle to play!").width;
        textHeight = game.font.getBounds("Tap Funny Doodle to play!").height;

        textWidthReady = game.font.getBounds("Don't let them run!").width;
        textWidthGo = game.font.getBounds("Go!!!").width;

        spriteStart = new MyActor();
        spriteStart.spGrimace();
        // actionMain has the default zero duration, so it snaps the actor instantly to the
        // horizontal centre just below the bottom edge, where the rise starts.
        Pool<MoveToAction> pool = new Pool<MoveToAction>() {
            @Override
            protected MoveToAction newObject() {
                return new MoveToAction();
            }
        };
        actionMain = pool.obtain();
        actionMain.setPool(pool);

        spW = spriteStart.getWidth();
        spH = spriteStart.getHeight();
        actionMain.setPosition( screenW / 2 - spW / 2, -spH);

        spriteStart.addAction(actionMain);
        //------click on picture----
        spriteStart.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                spriteStart.spCry();
                spriteStart.setTouchable(Touchable.disabled);//odstranim moznost klickania

                // Sinks to 1.5 heights below the bottom over one second, passing the -1.1
                // threshold that starts the countdown in render.
                spriteStart.addAction(Actions.moveTo(screenW / 2 - spW / 2, -(spH * 1.5f),1));
                rainMusic.stop();
                start.play();

                // Queued on the stage, so the ad request runs during stageMain.act about one
                // second after the tap, once the sink has finished.
                stageMain.addAction(Actions.sequence(
                        Actions.delay(1),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                               showAd();
                            }
                        })
                ));


                return true;
            }
        });

        stageMain.addActor(spriteStart);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);//FarbaPozadia
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Size is re-read each frame because the touch listener and render both use spW and spH.
        spW = spriteStart.getWidth();
        spH = spriteStart.getHeight();


        // once the sprite has left the screen, count down one step per second
        if (pos1 <= -(spH * 1.1f)) {
            // 1000000000L nanoseconds is one second.
            if (TimeUtils.timeSinceNanos( timeMain) > 1000000000L) {
                timeStart--;
                if(timeStart <= 0){
                    game.setScreen(new GameScreen(game));
                    // Returning right after dispose keeps the rest of this frame from using the
                    // disposed stage.
                    dispose();
                    return;
                }
                timeMain = TimeUtils.nanoTime();

            }
        }

        game.batch.begin();


        // Drawn one sprite height above the middle, clear of the resting face, whose top edge ends
        // at the middle.
        if(timeStart >= 3){
            game.font.draw(game.batch, "Tap Funny Doodle to play!",
                    screenW / 2 - textWidth / 2, Gdx.graphics.getHeight() / 2 + spH);
        }
         if(timeStart == 2){
            game.font.draw(game.batch, "Don't let them run!",
                    screenW / 2 - textWidthReady / 2, screenH / 2);
        }
         if(timeStart == 1){
            game.font.draw(game.batch, "Go!!!",
                    screenW / 2 - textWidthGo / 2, screenH / 2);
        }
        game.batch.end();

        // Equality with -spH holds after the first act has applied the instant actionMain; the
        // rise then puts the face's bottom at screenH/2 - spH over one second with sine easing.
        pos1 = spriteStart.getY();
        if (pos1 == -spH) {
            spriteStart.addAction(actionMain);
            spriteStart.addAction(Actions.moveTo(screenW / 2 - spW / 2, screenH / 2 - spH, 1,Interpolation.sine));
            spriteStart.spGrimace();
        }
        stageMain.act();
        stageMain.draw();

        // BACK quits the app directly from the menu.
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
            Gdx.app.exit();
        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera, so stage coordinates match pixels with the origin at
        // the bottom-left.
        stageMain.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        rainMusic.play();
    }

    @Override
    public void hide() {
        rainMusic.stop();
        start.stop();
    }

    @Override
    public void pause() {
        rainMusic.stop();
        start.stop();
    }

    @Override
    public void resume() {
        rainMusic.play();
    }

    /**
     * Also called by render itself just before it hands over to GameScreen.
     */
    @Override
    public void dispose() {
        start.dispose();
        rainMusic.dispose();
        stageMain.dispose();

    }

    /**
     * The Runnable given to the controller only prints a line; nothing here waits on it.
     */
    public void showAd() {
        Gdx.app.log("showAd()2", "log");
        game.adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
                System.out.println("Interstitial app closed");
            }
        });
    }

}
