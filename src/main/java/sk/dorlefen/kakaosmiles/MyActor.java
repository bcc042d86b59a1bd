/*
 * Scene2d actor that draws one of 17 face images from a texture atlas, scaled from a 640x480
 * reference to the screen, and moves itself to random points. Callers pick a face with the sp*
 * setters, position the actor with spSetPosition, spriteMoveUp, spMoveDown or the spSuper* pair,
 * and attach scoring with mySpClick or spSuperClick. A touch fades the actor out, adds to score,
 * plays a punch sound and disables touches; only spriteMoveUp enables them again. A single pooled
 * MoveToAction is reused for instant repositioning.
 */
package sk.dorlefen.kakaosmiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Pool;

public class MyActor extends Actor {
    /**
     * Last random target (spX1, spY1) and its travel time in whole seconds.
     */
    int spX1, spY1, speedTime;
    /**
     * Starts true; in this class only the mySpClick listener sets it to false.
     */
    boolean myClickBulean = true;
    /**
     * Each actor keeps its own score.
     */
    int score = 0;
    /**
     * The screen size is read once at construction and does not follow later resizes.
     */
    int myHeight = Gdx.graphics.getHeight();
    int myWidth = Gdx.graphics.getWidth();
    /**
     * Ratio of the screen to the 640x480 reference; a 1280-pixel-wide screen gives 2.
     */
    float scCoofWAct = Gdx.graphics.getWidth() / 640f; //640 x 480
    float scCoofHAct = Gdx.graphics.getHeight() / 480f;//640 x 480
    TextureAtlas textureAtlas = new TextureAtlas(Gdx.files.internal("myImage/myActor.pack"));
    /**
     * Indexes here are fixed by the constructor, and each face setter uses one of them.
     */
    TextureRegion[] rotateUpFrames = new TextureRegion[17];
    Sound punch;
    Sprite sprite;
    float spriteCoofW;
    float spriteCoofH;
    int spSuperX;
    Pool<MoveToAction> pool;
    MoveToAction action;


    public MyActor()    {
        rotateUpFrames[0] = textureAtlas.findRegion("amazing");
        rotateUpFrames[1] = textureAtlas.findRegion("girl");
        rotateUpFrames[2] = textureAtlas.findRegion("big");
        rotateUpFrames[3] = textureAtlas.findRegion("cry");
        rotateUpFrames[4] = textureAtlas.findRegion("egg");
        rotateUpFrames[5] = textureAtlas.findRegion("electric");
        rotateUpFrames[6] = textureAtlas.findRegion("horror");
        rotateUpFrames[7] = textureAtlas.findRegion("greedy");
        rotateUpFrames[8] = textureAtlas.findRegion("grimace");
        rotateUpFrames[9] = textureAtlas.findRegion("what");
        rotateUpFrames[10] = textureAtlas.findRegion("smile");
        rotateUpFrames[11] = textureAtlas.findRegion("super_man");
        rotateUpFrames[12] = textureAtlas.findRegion("unhappy");
        rotateUpFrames[13] = textureAtlas.findRegion("pause");
        rotateUpFrames[14] = textureAtlas.findRegion("secret_smile");
        rotateUpFrames[15] = textureAtlas.findRegion("shocked");
        rotateUpFrames[16] = textureAtlas.findRegion("victory");

        punch  = Gdx.audio.newSound(Gdx.files.internal("mySounds/punch.wav"));

        sprite = new Sprite(rotateUpFrames[0]); //definujem sprite
        //----------Scalling------------
        spriteCoofW = sprite.getWidth() * scCoofWAct;
        spriteCoofH = sprite.getHeight() * scCoofWAct;
        // Bounds come only from frame 0's size; draw uses the bounds, so every later face is drawn
        // at this size.
        this.setBounds(0,0, spriteCoofW, spriteCoofH);
        // One reusable MoveToAction with zero duration, used for instant jumps.
        pool = new Pool<MoveToAction>() {
            @Override
            protected MoveToAction newObject() {
                return new MoveToAction();
            }
        };
        action = pool.obtain();
        action.setPool(pool);

    }

    public void mySpClick(){
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                spCry();

                // The fade-out hides the face; spriteMoveUp brings it back with fadeIn(0).
                addAction(Actions.fadeOut(0.5f));

                score = score + 100;
                // Disabling touch stops a second tap from scoring again before spriteMoveUp
                // re-enables it.
                setTouchable(Touchable.disabled);
                punch.play();
                myClickBulean = false;

                return true;
            }
        });
    }

    public void spSetPosition(){
        // Jumps at once to one sprite width left of and below the origin, off-screen.
        action.setPosition(-spriteCoofW, -spriteCoofW);
        addAction(action);
    }

    public void spriteMoveUp(){

        // Math.random() is in [0,1), so this is 1 or 2.
        speedTime = (int) (1 + Math.random() * 2);

         // Keeps x between one sprite width and about one width from the right edge: with width
         // 640 and sprite 64 the range is 64 + [0,513), so 64 to 576.
         spX1 = (int)(spriteCoofW + (Math.random() * (myWidth - spriteCoofW - spriteCoofW + 1)));

         // Same rule on the height axis.
         spY1 = (int)(spriteCoofH + (Math.random() * (myHeight - spriteCoofH - spriteCoofH + 1)));

        // Zero-length fade restores full alpha at once after an earlier fadeOut.
        addAction(Actions.fadeIn(0));

        // The instant jump is added before the moveTo, so in the same act the moveTo takes the
        // below-screen point as its start.
        action.setPosition(spX1, 0 - spriteCoofW);
        addAction(action);
        addAction(Actions.moveTo(spX1, spY1, speedTime, Interpolation.sine));
        setTouchable(Touchable.enabled);
    }

    public void spMoveDown(){
        // x is picked again, so the exit path runs diagonally.
        speedTime =  (int)(1 + Math.random() * 2);
        spX1 = (int)(spriteCoofW + (Math.random() * (myWidth - spriteCoofW - spriteCoofW + 1)));
        addAction(Actions.moveTo(spX1, -spriteCoofW, speedTime, Interpolation.sine));
    }


    public void spSmile() {
        // Only draw reads sprite, so changing the face leaves position, size and actions alone.
        sprite = new Sprite(rotateUpFrames[10]);
    }

    public void spUnhappy() {
        sprite = new Sprite(rotateUpFrames[12]);
    }

    public void spGirl() {
        sprite = new Sprite(rotateUpFrames[1]);
    }

    public void spBig() {
        sprite = new Sprite(rotateUpFrames[2]);
    }

    public void spCry() {
        sprite = new Sprite(rotateUpFrames[3]);
    }

    public void spEgg() {
       sprite = new Sprite(rotateUpFrames[4]);
    }

    public void spElectric() {
        sprite = new Sprite(rotateUpFrames[5]);
    }

    public void spHorror() {
        sprite = new Sprite(rotateUpFrames[6]);
    }

    public void spGreedy() {
        sprite = new Sprite(rotateUpFrames[7]);
    }

    public void spGrimace() {
        sprite = new Sprite(rotateUpFrames[8]);
    }

    public void spSuper() {
        sprite = new Sprite(rotateUpFrames[11]);
    }

    public void spPause() {
        sprite = new Sprite(rotateUpFrames[13]);
    }

    public void spAmazing() {
        sprite = new Sprite(rotateUpFrames[0]);
    }

    public void spWhat() {
        sprite = new Sprite(rotateUpFrames[9]);
    }

    public void spSecretSmile() {
        sprite = new Sprite(rotateUpFrames[14]);
    }

    public void spShocked() {
        sprite = new Sprite(rotateUpFrames[15]);
    }

    public void spVictory() {
        sprite = new Sprite(rotateUpFrames[16]);
    }

    public void spSuperXpos() {
        // Picks x from 150 to about width minus 150: width 640 gives 150 + [0,491), so 150 to 640.
        spSuperX = (int)(150 + (Math.random() * (myWidth - 150 - 150 + 1)));
    }

    public void spSuperMoveUp() {

        // Moves linearly from wherever the actor is to 200 pixels above the top over two seconds;
        // no start point is set here.
        addAction(Actions.moveTo(spSuperX, myHeight + 200, 2));
        addAction(Actions.fadeIn(0));

    }

    public void spSuperClick() {

      addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            spElectric();

            addAction(Actions.fadeOut(0.5f));

            // Worth ten times a normal tap, and it leaves myClickBulean unchanged.
            score = score + 1000;
            setTouchable(Touchable.disabled);
            punch.play();

            return true;
        }
    });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Multiplying by parentAlpha lets the actor's own fades and any parent fade show.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // Uses the actor's bounds, origin, scale and rotation rather than the sprite's own size.
        batch.draw(sprite, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }

}
