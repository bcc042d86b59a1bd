/*
 * Checks that the menu's doodle rises once and can then be tapped to ask for one interstitial and
 * start a GameScreen, and that the back key ends the application.
 */
package sk.dorlefen.kakaosmiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainMenuScreenTest extends GameTestBase {

    @Test
    public void tapOnTheRisenDoodleAsksForAnAdAndStartsTheGame() throws Exception {
        // one rise, started once the doodle is parked, and not undone by the park
        await(() -> actor(0).getY() > -actor(0).getHeight());
        assertEquals(1, (int) onGame(() -> actor(0).getActions().size));
        // A y of 240 minus the doodle's height puts its top edge at the middle of the 480-high
        // screen.
        await(() -> game.getScreen() instanceof MainMenuScreen
                && Math.abs(actor(0).getY() - (240 - actor(0).getHeight())) < 0.01f);
        tap(0);
        await(() -> game.getScreen() instanceof GameScreen);
        assertEquals(1, ads.interstitials);
    }

    @Test
    public void backKeyClosesTheApplication() throws Exception {
        assertTrue(holdBack(app::ended));
    }
}
