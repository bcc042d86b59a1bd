/*
 * Taps MyActor faces on a live stage: a plain face in a run scores 100 once and turns untouchable,
 * and a face set up by spSuperClick scores 1000, then spSuperXpos and spSuperMoveUp send it 200
 * above the 480-high screen with x kept 150 from either edge.
 */
package sk.dorlefen.kakaosmiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import org.junit.Test;

public class MyActorTest extends GameTestBase {

    @Test
    public void tappedFaceScoresOnceAndTurnsUntouchable() throws Exception {
        newRun();
        int face = tapARisenFace();
        assertEquals(100, (int) onGame(() -> actor(face).score));
        assertFalse(onGame(() -> actor(face).myClickBulean));
        assertEquals(Touchable.disabled, onGame(() -> actor(face).getTouchable()));
        // The second tap is ignored because the face no longer takes touches.
        tap(face);
        assertEquals(100, (int) onGame(() -> actor(face).score));
    }

    @Test
    public void superFaceIsWorthAThousandAndLeavesOverTheTop() throws Exception {
        MyActor face = onGame(() -> {
            MyActor superFace = new MyActor();
            superFace.spSuperClick();
            stage().addActor(superFace);
            return superFace;
        });
        // Index 1 is the new face only when the menu's stage held just the doodle before it.
        tap(1);
        assertEquals(1000, (int) onGame(() -> face.score));
        assertEquals(Touchable.disabled, onGame(face::getTouchable));
        onGame(() -> {
            face.spSuperXpos();
            face.spSuperMoveUp();
            return null;
        });
        await(() -> face.getY() == 480 + 200);
        assertTrue(face.getX() >= 150 && face.getX() <= 640 - 150);
    }
}
