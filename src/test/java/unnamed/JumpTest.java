package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The saved Ontario Main Event (level 3) ridden with UP against the km/h. Let go at 93
 * km/h long before the ramp, the bike falls short and crashes: the wreck comes to rest on the
 * road, one fall, "Two more attempts!". On the restart, kept at 95-98 km/h (the band the gauge
 * shows on the approach) up the take-off ramp, the jump is landed: "Well done!", then the result.
 */
public class JumpTest {
    @Test
    public void letGoTooSoonTheJumpFallsShortAndKeptInTheBandItIsLanded() throws Exception {
        Phone.start();
        Leaderboard.getInstance().setLevel(3);
        Phone.key(Phone.FIRE); // ENTER GAME
        Phone.key(Phone.FIRE); // CONTINUE GAME
        assertTrue(Phone.waitState(19, 5000));
        Phone.rideFromTip();
        final Motorbike bike = GameLoop.getInstance().getBike();

        Phone.press(Phone.UP);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.kmh() > 93;
            }
        }, 30000));
        Phone.release(Phone.UP);
        assertTrue(Phone.waitState(26, 30000));
        assertEquals(0, bike.getBodyGeom().getPosition().z, 0.7f);
        assertEquals(1, ScreenManager.getInstance().getCrashHandler().getFalls());
        Phone.key(Phone.FIRE);
        assertTrue(Phone.waitState(15, 20000));

        final GradientBar gauge = ((RidingState) Phone.component(RidingState.class)).speedBar;
        final boolean[] shown = new boolean[1];
        assertTrue(Phone.waitFor(new Phone.Condition() {
            boolean held;

            public boolean holds() {
                shown[0] |= gauge.isVisible();
                float kmh = Phone.kmh();
                if (held ? kmh > 98 : kmh < 95) {
                    held = !held;
                    if (held)
                        Phone.press(Phone.UP);
                    else
                        Phone.release(Phone.UP);
                }
                return bike.getPhysics().getPosition().y > -18;
            }
        }, 30000));
        Phone.release(Phone.UP);
        // the approach (event 1) showed the gauge with the band 90-98 km/h; the ramp (event 2) hid it
        assertTrue(shown[0]);
        assertFalse(gauge.isVisible());
        assertEquals(90, Phone.field(GradientBar.class, "minValue").getFloat(gauge), 0);
        assertEquals(98, Phone.field(GradientBar.class, "maxValue").getFloat(gauge), 0);
        assertTrue(Phone.waitState(27, 10000));
        assertTrue(Phone.waitState(9, 10000));
    }
}
