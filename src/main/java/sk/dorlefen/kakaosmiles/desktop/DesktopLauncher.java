/*
 * Opens the game in a 640 x 480 desktop window, handing MyGame an ads controller that only logs
 * each request and runs an interstitial's follow-up straight away.
 */
package sk.dorlefen.kakaosmiles.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import sk.dorlefen.kakaosmiles.MyGame;
import sk.dorlefen.kakaosmiles.StubAdsController;

public class DesktopLauncher {
    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        // MyActor scales its faces from 640 x 480.
        config.width = 640;
        config.height = 480;
        new LwjglApplication(new MyGame(new StubAdsController()), config);
    }
}
