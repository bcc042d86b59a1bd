/*
 * Holds the sprite batch, font and ads controller that the screens share, opens the main menu once
 * create has made the batch and font, and frees both on dispose.
 */
package sk.dorlefen.kakaosmiles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MyGame extends Game {

    SpriteBatch batch;
    BitmapFont font;
    final AdsController adsController;

    public MyGame(AdsController adsController) {
        this.adsController = adsController;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        font = new BitmapFont();
        this.setScreen(new MainMenuScreen(this));
    }

    @Override
    public void dispose() {
        batch.dispose();
        font.dispose();
    }
}
