/*
 * A libGDX screen for a tapping game in which twelve MyActor sprites move through a repeating
 * up-and-down cycle on a Stage, and a three-value state field (run, paused, finish) decides what
 * each frame does. The constructor loads preferences, sounds, font measurements and a texture,
 * then builds the sprites and four button actors whose touch listeners switch that shared state.
 * Each render call steps a cycling background colour, draws text with the game's batch, runs the
 * logic for the current state, and then lets the stage act and draw on top. In run the actors'
 * score fields are summed and further sprites are brought in as the total crosses thresholds. A
 * sprite that completes its cycle while still armed can end the game, after which the score counts
 * up, an interstitial ad is requested once and a higher score is saved.
 */
package sk.dorlefen.kakaosmiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class GameScreen implements Screen {
    /**
     * scoreGame is rebuilt each run frame from the twelve actors' score fields; scoreNothing is
     * the figure shown while the finish screen counts up, rising by 100 per frame until it equals
     * scoreTotal.
     */
    private int scoreGame, scoreNothing;
    private boolean sprite1Fall;
    /**
     * Per-frame copies of each sprite's X and Y, read once before the arrival checks so both
     * checks in one frame compare the same position.
     */
    private float sprite1fX, sprite1fY, sprite2fX, sprite2fY, sprite3fX, sprite3fY, sprite4fX, sprite4fY,
            sprite5fX, sprite5fY, sprite6fX, sprite6fY, sprite7fX, sprite7fY, sprite8fX, sprite8fY,
            sprite9fX, sprite9fY, sprite10fX, sprite10fY, sprite11fX, sprite11fY, sprite12fX, sprite12fY;
    // game states
    private int run = 0;
    /**
     * These three fields are used as constants: state is compared against run (0), paused (1) and
     * finish (2), and only these values are ever assigned to it.
     */
    private int paused = 1;
    private int finish = 2;
    /**
     * Cleared on the first finish frame so that scoreSound plays only once per finished game.
     */
    private boolean soundFinish = true;
    // time variables
    private long time = 0;
    private int timeGame = 61;
    /**
     * Starts at 2, so in finish the climbing scoreNothing is shown and replay/quit stay
     * untouchable; once the count is done it is set to -1, which shows scoreTotal, enables both
     * buttons and adds the high-score line.
     */
    private int timeFinish = 2;
    // background color
    int colorChange = 3;
    /**
     * Components of the clear colour; render passes 135 divided by each, so rColor 225 gives a red
     * channel of 135 / 225 = 0.6.
     */
    float rColor = 225, gColor = 0, bColor = 0;
    private int timeColor = 1;
    // variables of number
    private int scoreFinal = 0;
    private int scoreTotal = 0;
    /**
     * Added to the summed actor scores to form scoreTotal.
     */
    private int scoreNeClick = 0;
    /**
     * Loaded once in the constructor and never updated afterwards, so the finish screen compares
     * against the high score that stood when this screen was built.
     */
    private int scoreHigh;
    private int sprite1NeClick = 0;
    private int sprite2NeClick = 0;
    private int sprite3NeClick = 0;
    private int sprite4NeClick = 0;
    private int sprite5NeClick = 0;
    private int sprite6NeClick = 0;
    private int sprite7NeClick = 0;
    private int sprite8NeClick = 0;
    private int sprite9NeClick = 0;
    private int sprite10NeClick = 0;
    private int sprite11NeClick = 0;
    private int sprite12NeClick = 0;
    // others
    private boolean showAdBool = false;
    private final MyGame game;
    /**
     * Written by the button listeners and by the back-key and pause() handlers, and read
     * throughout render to pick which branch runs.
     */
    private int state;
    private Preferences prefs;
    // screen size, stage and sounds
    private int scHeight, scWidth;
    private Stage stage;
    private Sound clock, end, scoreSound;
    // text sizes and images
    private float textPlay, textReplay, textQuit, textHeightTime, textHeightScore, textHighscoreh, textNEWRECORDh;
    private Texture texture;
    private MyActor sprite1, sprite2, sprite3, sprite4, sprite5, sprite6, sprite7, sprite8, sprite9, sprite10,
            sprite11, sprite12, pause, play, replay, quit;

    /**
     * Relies on game.font already existing, since its measurements are taken here. Actors are
     * added to the stage in order, so the pause, play, replay and quit buttons are drawn above the
     * twelve sprites.
     */
    public GameScreen(final MyGame gam) {
        this.game = gam;
        // A new game starts running immediately, with no menu shown.
        state = run;
        // Preferences
        prefs = Gdx.app.getPreferences("My Preferences");
        // get int
        if (prefs.contains("scoreHigh")) {
            scoreHigh = prefs.getInteger("scoreHigh");
        } else {
            scoreHigh = 0;
        }
        // screen size
        scHeight = Gdx.graphics.getHeight();
        scWidth = Gdx.graphics.getWidth();
        stage = new Stage(new ScreenViewport());
        // Routing input to the stage is what lets the listeners below receive touches; the back
        // key is handled separately by polling in render.
        Gdx.input.setInputProcessor(stage);
        // loading sounds
        clock = Gdx.audio.newSound(Gdx.files.internal("mySounds/clock.mp3"));
        end = Gdx.audio.newSound(Gdx.files.internal("mySounds/end.mp3"));
        scoreSound = Gdx.audio.newSound(Gdx.files.internal("mySounds/scoreSound.mp3"));

        // for writing unchanged pictures/text
        textPlay = game.font.getBounds("play").width;
        textReplay = game.font.getBounds("replay").width;
        textQuit = game.font.getBounds("exit").width;
        textHeightTime = game.font.getBounds("Time: ").height;
        textHeightScore = game.font.getBounds("Score : ").height;
        textHighscoreh = game.font.getBounds("High score :").height;
        textNEWRECORDh = game.font.getBounds("NEW RECORD!!!").height;
        // loading background image
        texture = new Texture(Gdx.files.internal("myImage/figura2fon.png"));

        // sprite 1 vytvorenie
        sprite1 = new MyActor();
        // Sprites 1 to 3 start with spriteMoveUp and take part in the game from a score of 0;
        // sprites 4 to 12 are only placed with spSetPosition and stay still until render starts
        // driving them at their score thresholds.
        sprite1.spriteMoveUp();
        sprite1.mySpClick();
        sprite1.spUnhappy();
        stage.addActor(sprite1);
        // sprite 2
        sprite2 = new MyActor();
        sprite2.spriteMoveUp();
        sprite2.mySpClick();
        sprite2.spBig();
        stage.addActor(sprite2);
        // sprite 3
        sprite3 = new MyActor();
        sprite3.spriteMoveUp();
        sprite3.mySpClick();
        sprite3.spEgg();
        stage.addActor(sprite3);
        // sprite 4
        sprite4 = new MyActor();
        sprite4.spSetPosition();
        sprite4.mySpClick();
        sprite4.spSmile();
        stage.addActor(sprite4);
        // sprite 5
        sprite5 = new MyActor();
        sprite5.spSetPosition();
        sprite5.mySpClick();
        sprite5.spGreedy();
        stage.addActor(sprite5);
        // sprite 6
        sprite6 = new MyActor();
        sprite6.spSetPosition();
        sprite6.mySpClick();
        sprite6.spGirl();
        stage.addActor(sprite6);
        // sprite 7
        sprite7 = new MyActor();
        sprite7.spSetPosition();
        sprite7.mySpClick();
        sprite7.spHorror();
        stage.addActor(sprite7);
        // sprite 8
        sprite8 = new MyActor();
        sprite8.spSetPosition();
        sprite8.mySpClick();
        sprite8.spAmazing();
        stage.addActor(sprite8);
        // sprite 9
        sprite9 = new MyActor();
        sprite9.spSetPosition();
        sprite9.mySpClick();
        sprite9.spSecretSmile();
        stage.addActor(sprite9);
        // sprite 10
        sprite10 = new MyActor();
        sprite10.spSetPosition();
        sprite10.mySpClick();
        sprite10.spVictory();
        stage.addActor(sprite10);
        // sprite 11
        sprite11 = new MyActor();
        sprite11.spSetPosition();
        sprite11.mySpClick();
        sprite11.spWhat();
        stage.addActor(sprite11);
        // sprite 12
        sprite12 = new MyActor();
        sprite12.spSetPosition();
        sprite12.mySpClick();
        sprite12.spShocked();
        stage.addActor(sprite12);
        // sprite pause
        pause = new MyActor();
        pause.spPause();
        // The pause button is drawn at half its natural size and kept at the bottom-left corner
        // while the game runs.
        pause.setSize(pause.getWidth() / 2, pause.getHeight() / 2);
        pause.setPosition(10, 10);
        stage.addActor(pause);
        pause.addListener(new InputListener() {

            // Only a running game switches to paused, and every sprite is disarmed so it cannot
            // end the game while paused. The clock and end sounds are stopped in any state.
            // Returning true claims the touch, so the stage keeps sending this pointer's later
            // events to this listener.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (state == run) {
                    state = paused;
                    sprite1.myClickBulean = false;
                    sprite2.myClickBulean = false;
                    sprite3.myClickBulean = false;
                    sprite4.myClickBulean = false;
                    sprite5.myClickBulean = false;
                    sprite6.myClickBulean = false;
                    sprite7.myClickBulean = false;
                    sprite8.myClickBulean = false;
                    sprite9.myClickBulean = false;
                    sprite10.myClickBulean = false;
                    sprite11.myClickBulean = false;
                    sprite12.myClickBulean = false;
                }

                clock.stop();// piskot hodin stop
                end.stop();// piskot konca hry
                return true;
            }
        });
        // play
        play = new MyActor();
        play.spSetPosition();
        play.spGirl();
        stage.addActor(play);
        play.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Resuming restores the pause button's look and corner position, re-arms all
                // twelve sprites and sets the state back to run; the sprites were parked and had
                // their actions cleared during the pause.
                play.punch.play();
                pause.spPause();
                pause.setPosition(10, 10);
                sprite1.myClickBulean = true;
                sprite2.myClickBulean = true;
                sprite3.myClickBulean = true;
                sprite4.myClickBulean = true;
                sprite5.myClickBulean = true;
                sprite6.myClickBulean = true;
                sprite7.myClickBulean = true;
                sprite8.myClickBulean = true;
                sprite9.myClickBulean = true;
                sprite10.myClickBulean = true;
                sprite11.myClickBulean = true;
                sprite12.myClickBulean = true;
                state = run;
                return true;
            }
        });

        // replay
        replay = new MyActor();
        replay.spSetPosition();
        replay.spGrimace();
        stage.addActor(replay);
        replay.addListener(new InputListener() {

            // Replay starts over by switching the game to a new MainMenuScreen rather than
            // resetting the fields of this screen.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                replay.punch.play();
                game.setScreen(new MainMenuScreen(game));
                return true;
            }
        });

        // quit
        quit = new MyActor();
        quit.spSetPosition();
        quit.spElectric();
        stage.addActor(quit);
        quit.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The punch sound is started just before Gdx.app.exit, which asks the application
                // to close after the current frame.
                quit.punch.play();
                Gdx.app.exit();
                return true;
            }
        });
    }

    @Override
    public void render(float delta) {
        // ---------------------
//colorRecurring (BACKGROUND COLOR CHANGE)
//zmena podkladovej farby za urcity casovy usek
        switch (colorChange) {

            case 1:
                rColor--;
                if (rColor < 5) {
                    colorChange = 2;
                }
                break;
            case 2:
                gColor++;
                if (gColor > 250) {
                    colorChange = 4;
                }
                break;
            case 3:
                bColor++;
                if (bColor > 250) {
                    colorChange = 1;
                }
                break;
            case 4:
                bColor--;
                if (bColor < 5) {
                    colorChange = 5;
                }
                break;
            case 5:
                rColor++;
                if (rColor > 250) {
                    colorChange = 6;
                }
                break;
            case 6:
                gColor--;
                if (gColor < 5) {
                    colorChange = 3;
                }
                break;

        }
// ---------------------
        if (TimeUtils.timeSinceNanos(time) > 1000000000) {
            time = TimeUtils.nanoTime();
        }
        // Small components give large quotients, for example 135 / 4 = 33.75; OpenGL clamps clear
        // colour values to the 0 to 1 range, so such a channel shows at full strength.
        Gdx.gl.glClearColor(135 / rColor, 135 / gColor, 135 / bColor, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.begin();

        // Three copies of the background texture are drawn at fixed spots; the first one takes
        // scHeight - 500 as its x and scWidth / 2 as its y.
        game.batch.draw(texture, scHeight - 500, scWidth / 2);
        game.batch.draw(texture, 0, 200);
        game.batch.draw(texture, 500, 300);

// writing/draw text -------
        if (state == run) {
            // BitmapFont draws with y as the top of the text, so subtracting the measured height
            // keeps the score line just inside the top-left corner.
            game.font.draw(game.batch, "Score :" + scoreTotal, 20, scHeight - textHeightScore);
        }
        // Each label is centred on its button's centre, taken from the placements in the paused
        // branch below. The play button is centred at scWidth / 2, the replay button at x =
        // scWidth / 2 - 2w has its centre at scWidth / 2 - 1.5w, and quit at scWidth / 2 + w has
        // its centre at + 1.5w. The label tops at scHeight / 2 + h sit half a button height above
        // the buttons' top edge.
        if (state == paused) {// play, replay, exit
            game.font.draw(game.batch, "play",

                    scWidth / 2 - textPlay / 2,
                    scHeight / 2 + play.getHeight());

            game.font.draw(game.batch, "replay",
                    scWidth / 2 - replay.getWidth() * 1.5f - textReplay / 2,
                    scHeight / 2 + replay.getHeight());

            game.font.draw(game.batch, "exit",
                    scWidth / 2 + quit.getWidth() * 1.5f - textQuit / 2,
                    scHeight / 2 + quit.getHeight());
        }
        game.batch.end();
        // ---------------------------

        if (state == run) {
            //place the menu buttons outside the screen
            play.setPosition(-play.getWidth(), -play.getHeight());
            replay.setPosition(-replay.getWidth(), -replay.getHeight());
            quit.setPosition(-quit.getWidth(), -quit.getHeight());
            //----------

            scoreGame = sprite1.score + sprite2.score + sprite3.score + sprite4.score + sprite5.score + sprite6.score + sprite7.score + sprite8.score + sprite9.score + sprite10.score + sprite11.score + sprite12.score;
            scoreTotal = scoreGame + scoreNeClick;
            //==================
            sprite1fY = sprite1.getY();
            sprite1fX = sprite1.getX();
            if (!(sprite1fY == sprite1.spY1)) {

            } else {
                sprite1.spMoveDown();
            }
            if (sprite1fY == -sprite1.spriteCoofH) {
                sprite1.spriteMoveUp();
                sprite1.spUnhappy();

                // For sprite1, ending the game needs both an X other than -spriteCoofW and an
                // armed flag, and the flag is re-armed only inside that X check.
                if (!(sprite1fX == -sprite1.spriteCoofW)) {
                    if (sprite1.myClickBulean) {
                        state = finish;
                        if (scoreTotal > 0) {
                        }
                    }
                    sprite1.myClickBulean = true;
                }
            }

            //  ---------------
            sprite2fY = sprite2.getY();
            sprite2fX = sprite2.getX();
            if (!(sprite2fY == sprite2.spY1)) {

            } else {
                sprite2.spMoveDown();
            }
            if (sprite2fY == -sprite2.spriteCoofH) {
                sprite2.spriteMoveUp();
                sprite2.spBig();
                // For sprite2, reaching the bottom while armed also ends the game, but the flag is
                // re-armed whatever X is.
                if (!(sprite2fX == -sprite1.spriteCoofW)) {
                    if (sprite2.myClickBulean) {
                        state = finish;
                        if (scoreTotal > 0) {
                        }
                    }
                }
                sprite2.myClickBulean = true;
            }
            //-------------
            sprite3fY = sprite3.getY();
            sprite3fX = sprite3.getX();
            if (!(sprite3fY == sprite3.spY1)) {

            } else {
                sprite3.spMoveDown();
            }
            if (sprite3fY == -sprite3.spriteCoofH) {
                sprite3.spriteMoveUp();
                sprite3.spEgg();
                // Sprites 3, 4 and 5 never set finish when they reach the bottom armed; they are
                // only restarted and re-armed.
                if (!(sprite3fX == -sprite1.spriteCoofW)) {
                    if (sprite3.myClickBulean) {
                        if (scoreTotal > 0) {
                        }
                    }
                }
                sprite3.myClickBulean = true;
            }
            //-------------

            if (scoreTotal >= 500) {
                sprite4fY = sprite4.getY();
                sprite4fX = sprite4.getX();
                if (!(sprite4fY == sprite4.spY1)) {

                } else {
                    sprite4.spMoveDown();
                }
                if (sprite4fY == -sprite4.spriteCoofH) {
                    sprite4.spriteMoveUp();
                    sprite4.spSmile();
                    if (!(sprite4fX == -sprite1.spriteCoofW)) {
                        if (sprite4.myClickBulean) {
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite4.myClickBulean = true;
                }
//-----------------
                sprite5fY = sprite5.getY();
                sprite5fX = sprite5.getX();
                if (!(sprite5fY == sprite5.spY1)) {

                } else {
                    sprite5.spMoveDown();
                }
                if (sprite5fY == -sprite5.spriteCoofH) {
                    sprite5.spriteMoveUp();
                    sprite5.spGreedy();
                    if (!(sprite5fX == -sprite1.spriteCoofW)) {
                        if (sprite5.myClickBulean) {
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite5.myClickBulean = true;
                }
            }

            // The later sprites come in one by one: sprite6 at 10000, then 7 at 30000, 8 at 50000,
            // 9 at 70000, 10 at 100000, 11 at 120000 and 12 at 140000, and each of them ends the
            // game when it reaches the bottom armed.
            if (scoreTotal >= 10000) {
                //------------
                sprite6fY = sprite6.getY();
                sprite6fX = sprite6.getX();
                if (!(sprite6fY == sprite6.spY1)) {

                } else {
                    sprite6.spMoveDown();
                }
                if (sprite6fY == -sprite6.spriteCoofH) {
                    sprite6.spriteMoveUp();
                    sprite6.spGirl();
                    if (!(sprite6fX == -sprite1.spriteCoofW)) {
                        if (sprite6.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite6.myClickBulean = true;
                }
            }
            if (scoreTotal >= 30000) {
                // ----------------
                sprite7fY = sprite7.getY();
                sprite7fX = sprite7.getX();
                if (!(sprite7fY == sprite7.spY1)) {

                } else {
                    sprite7.spMoveDown();
                }
                if (sprite7fY == -sprite7.spriteCoofH) {
                    sprite7.spriteMoveUp();
                    sprite7.spHorror();
                    if (!(sprite7fX == -sprite1.spriteCoofW)) {
                        if (sprite7.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite7.myClickBulean = true;
                }

            }
            if (scoreTotal >= 50000) {
                // ----------------
                sprite8fY = sprite8.getY();
                sprite8fX = sprite8.getX();
                if (!(sprite8fY == sprite8.spY1)) {

                } else {
                    sprite8.spMoveDown();
                }
                if (sprite8fY == -sprite8.spriteCoofH) {
                    sprite8.spriteMoveUp();
                    sprite8.spAmazing();
                    if (!(sprite8fX == -sprite1.spriteCoofW)) {
                        if (sprite8.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite8.myClickBulean = true;
                }
            }

            if (scoreTotal >= 70000) {
                // ----------------
                sprite9fY = sprite9.getY();
                sprite9fX = sprite9.getX();
                if (!(sprite9fY == sprite9.spY1)) {

                } else {
                    sprite9.spMoveDown();
                }
                if (sprite9fY == -sprite9.spriteCoofH) {
                    sprite9.spriteMoveUp();
                    sprite9.spSecretSmile();
                    if (!(sprite9fX == -sprite1.spriteCoofW)) {
                        if (sprite9.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite9.myClickBulean = true;
                }
            }
            if (scoreTotal >= 100000) {
                // ----------------
                sprite10fY = sprite10.getY();
                sprite10fX = sprite10.getX();
                if (!(sprite10fY == sprite10.spY1)) {

                } else {
                    sprite10.spMoveDown();
                }
                if (sprite10fY == -sprite10.spriteCoofH) {
                    sprite10.spriteMoveUp();
                    sprite10.spVictory();
                    if (!(sprite10fX == -sprite1.spriteCoofW)) {
                        if (sprite10.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite10.myClickBulean = true;
                }
            }
            if (scoreTotal >= 120000) {
                // ----------------
                sprite11fY = sprite11.getY();
                sprite11fX = sprite11.getX();
                if (!(sprite11fY == sprite11.spY1)) {

                } else {
                    sprite11.spMoveDown();
                }
                if (sprite11fY == -sprite11.spriteCoofH) {
                    sprite11.spriteMoveUp();
                    sprite11.spWhat();
                    // For sprite11, as for sprite1, the flag is re-armed only inside the X check.
                    if (!(sprite11fX == -sprite1.spriteCoofW)) {
                        if (sprite11.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                        sprite11.myClickBulean = true;
                    }
                }
            }
            if (scoreTotal >= 140000) {
                // ----------------
                sprite12fY = sprite12.getY();
                sprite12fX = sprite12.getX();
                if (!(sprite12fY == sprite12.spY1)) {

                } else {
                    sprite12.spMoveDown();
                }
                if (sprite12fY == -sprite12.spriteCoofH) {
                    sprite12.spriteMoveUp();
                    sprite12.spShocked();
                    if (!(sprite12fX == -sprite1.spriteCoofW)) {
                        if (sprite12.myClickBulean) {
                            state = finish;
                            if (scoreTotal > 0) {
                            }
                        }
                    }
                    sprite12.myClickBulean = true;
                }
            }
        }
        // While paused, every frame clears each sprite's actions and parks it just past the
        // bottom-left corner, hides the pause button the same way, and lays out the menu in one
        // row at mid-height: replay on the left, play in the centre and quit on the right.
        if (state == paused) {
            //long script which place the sprites outside the screen
            sprite1.clearActions();
            sprite1.setPosition(-sprite1.getWidth(), -sprite1.getHeight());
            sprite2.clearActions();
            sprite2.setPosition(-sprite2.getWidth(), -sprite2.getHeight());
            sprite3.clearActions();
            sprite3.setPosition(-sprite3.getWidth(), -sprite3.getHeight());
            sprite4.clearActions();
            sprite4.setPosition(-sprite4.getWidth(), -sprite4.getHeight());
            sprite5.clearActions();
            sprite5.setPosition(-sprite5.getWidth(), -sprite5.getHeight());
            sprite6.clearActions();
            sprite6.setPosition(-sprite6.getWidth(), -sprite6.getHeight());
            sprite7.clearActions();
            sprite7.setPosition(-sprite7.getWidth(), -sprite7.getHeight());
            sprite8.clearActions();
            sprite8.setPosition(-sprite8.getWidth(), -sprite8.getHeight());
            sprite9.clearActions();
            sprite9.setPosition(-sprite9.getWidth(), -sprite9.getHeight());
            sprite10.clearActions();
            sprite10.setPosition(-sprite10.getWidth(), -sprite10.getHeight());
            sprite11.clearActions();
            sprite11.setPosition(-sprite11.getWidth(), -sprite11.getHeight());
            sprite12.clearActions();
            sprite12.setPosition(-sprite12.getWidth(), -sprite12.getHeight());
            pause.setPosition(-pause.getWidth(), -pause.getHeight());
            play.setPosition(scWidth / 2 - play.getWidth() / 2, scHeight / 2 - play.getHeight() / 2);
            replay.setPosition(scWidth / 2 - replay.getWidth() * 2, scHeight / 2 - replay.getHeight() / 2);
            quit.setPosition(scWidth / 2 + quit.getWidth(), scHeight / 2 - quit.getHeight() / 2);

        }
        if (state == finish) {
            // On the first finish frame scoreSound plays once; the pause listener and the hide and
            // pause handlers stop only the clock and end sounds.
            if (soundFinish) {
                scoreSound.play();
                soundFinish = false;
            }

            if (TimeUtils.timeSinceNanos(time) > 1000000000) {

            }

            // count the displayed score up to the final score, then show the ad once
            if (!(scoreNothing == scoreTotal)) {
                scoreNothing = scoreNothing + 100;
            } else {
                timeFinish = -1;
                if (!showAdBool) {
                    showAd();
                }
                showAdBool=true;
            }

            game.batch.begin();
            game.font.draw(game.batch, "exit",
                    scWidth / 2 + quit.getWidth() * 1.5f - textQuit / 2,
                    scHeight / 3 + quit.getHeight());
            game.font.draw(game.batch, "replay",
                    scWidth / 2 - replay.getWidth() * 1.5f - textReplay / 2,
                    scHeight / 3 + replay.getHeight());
            // While the count is still running, replay and quit are made untouchable so the player
            // sees the full count before leaving.
            if (timeFinish >= 1) {
                game.font.draw(game.batch, "Score :" + scoreNothing, 20, scHeight - textHeightScore);
                replay.setTouchable(Touchable.disabled);
                quit.setTouchable(Touchable.disabled);
            } else {
                game.font.draw(game.batch, "Score :" + scoreTotal, 20, scHeight - textHeightScore);
                replay.setTouchable(Touchable.enabled);
                quit.setTouchable(Touchable.enabled);
            }

            // With scoreHigh fixed at its loaded value, NEW RECORD keeps showing on later frames
            // even after the save below has written the new score.
            if (timeFinish <= 0) {
                // draw high score
                if (scoreTotal > scoreHigh) {
                    game.font.draw(game.batch, "NEW RECORD!!!", 20, scHeight - (textHeightScore + textNEWRECORDh * 1.5f));
                } else
                    game.font.draw(game.batch, "High score: " + scoreHigh, 20, scHeight - (textHeightScore + textHighscoreh * 1.5f));
            }


            game.batch.end();
            //  ----------------
            sprite1.clearActions();
            sprite1.setPosition(-sprite1.getWidth(), -sprite1.getHeight());
            sprite2.clearActions();
            sprite2.setPosition(-sprite2.getWidth(), -sprite2.getHeight());
            sprite3.clearActions();
            sprite3.setPosition(-sprite3.getWidth(), -sprite3.getHeight());
            sprite4.clearActions();
            sprite4.setPosition(-sprite4.getWidth(), -sprite4.getHeight());
            sprite5.clearActions();
            sprite5.setPosition(-sprite5.getWidth(), -sprite5.getHeight());
            sprite6.clearActions();
            sprite6.setPosition(-sprite6.getWidth(), -sprite6.getHeight());
            sprite7.clearActions();
            sprite7.setPosition(-sprite7.getWidth(), -sprite7.getHeight());
            sprite8.clearActions();
            sprite8.setPosition(-sprite8.getWidth(), -sprite8.getHeight());
            sprite9.clearActions();
            sprite9.setPosition(-sprite9.getWidth(), -sprite9.getHeight());
            sprite10.clearActions();
            sprite10.setPosition(-sprite10.getWidth(), -sprite10.getHeight());
            sprite11.clearActions();
            sprite11.setPosition(-sprite11.getWidth(), -sprite11.getHeight());
            sprite12.clearActions();
            sprite12.setPosition(-sprite12.getWidth(), -sprite12.getHeight());
            pause.setPosition(-pause.getWidth(), -pause.getHeight());
            replay.setPosition(scWidth / 2 - replay.getWidth() * 2, scHeight / 3 - replay.getHeight() / 2);
            quit.setPosition(scWidth / 2 + quit.getWidth(), scHeight / 3 - quit.getHeight() / 2);
            // scoreFinal steps toward scoreTotal in the same way as scoreNothing.
            if (!(scoreFinal == scoreTotal)) {
                scoreFinal = scoreFinal + 100;
            }
            // The comparison stays true on every later frame, so the new high score is written and
            // flushed to storage every frame of the finish screen.
            if (scoreHigh < scoreTotal) {
                prefs.putInteger("scoreHigh", scoreTotal);
                prefs.flush();
            }

        }

        // act() with no argument advances the actors' actions by the frame delta from
        // Gdx.graphics, and draw() paints the actors over everything the batch drew this frame.
        stage.act();
        stage.draw();

        // The back key is caught and pauses only a running game, as minimising does, so a finished
        // game stays finished. Unlike the pause button, it leaves myClickBulean and the sounds
        // untouched.
        Gdx.input.setCatchBackKey(true);
// back key pauses the game-----------
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && state == run) {
            // Polled every frame, so holding the back key keeps reporting as pressed, but the
            // state check means only the first frame has any effect.
            state = paused;
        }

    }

    @Override
    public void resize(int width, int height) {
        // Centring the camera keeps stage coordinates starting at the bottom-left corner at the
        // new size; the scWidth and scHeight used for layout are not refreshed here.
        stage.getViewport().update(width, height, true);

    }

    @Override
    public void show() {
        Gdx.app.log("MyTag", "show");
    }

    @Override
    public void hide() {
//        screen changed
        clock.stop();// piskot hodin stop
        end.stop();// piskot konca hry
        Gdx.app.log("MyTag", "hide ");
    }

    @Override
    public void pause() {
//        application minimized
        clock.stop();// piskot hodin stop
        end.stop();// piskot konca hry
        Gdx.app.log("MyTag", "pause ");
        if (state == run) {
            state = paused;
        }
    }

    @Override
    public void resume() {
        Gdx.app.log("MyTag", "resume ");
    }

    @Override
    public void dispose() {
        // dispose sounds
        clock.dispose();
        end.dispose();
        scoreSound.dispose();
        stage.dispose();
        texture.dispose();
    }
    /**
     * Hands the request to the game's adsController; the Runnable passed in only logs to standard
     * output and does not change any state of this screen.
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
