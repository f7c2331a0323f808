package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * In the ride (state 15) of a new game the keys drive the bike, and the HUD shows its
 * speed in km/h and the lives.
 */
public class RideTest {
    private static Car car() {
        return GameLoop.getInstance().getBike().getPhysics();
    }

    /** x of the heading: the bike starts facing -y, so LEFT turns it toward +x. */
    private static float headingX() {
        return car().getOrientation().getColumn(1).x;
    }

    /** The km/h display's font, keeping the last number drawn. */
    static class Speedometer extends ImageFont {
        volatile String shown;
        volatile int x;

        Speedometer() {
            super(23, 10);
        }

        public void drawText(Graphics g, String text, int x, int y, int anchor) {
            this.x = x;
            shown = text;
            super.drawText(g, text, x, y, anchor);
        }
    }

    /** The number the next frame draws. */
    private static int shownKmh(final Speedometer speedometer) throws Exception {
        speedometer.shown = null;
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return speedometer.shown != null;
            }
        }, 5000));
        return Integer.parseInt(speedometer.shown);
    }

    private static boolean holdUntil(int key, Phone.Condition condition) throws Exception {
        Phone.press(key);
        boolean held = Phone.waitFor(condition, 15000);
        Phone.release(key);
        return held;
    }

    @Test
    public void theKeysDriveTheBikeAndTheHudShowsSpeedAndLives() throws Exception {
        Phone.newGame();
        Phone.rideFromTip();
        assertEquals(15, Phone.state());
        assertEquals(-1, car().getOrientation().getColumn(1).y, 0.001f);

        Speedometer speedometer = new Speedometer();
        assertTrue(speedometer.load());
        SpeedDisplay display = (SpeedDisplay) Phone.component(SpeedDisplay.class);
        Phone.field(SpeedDisplay.class, "font").set(display, speedometer);
        // three lives, drawn as three of the life images from the top left
        LivesDisplay lives = (LivesDisplay) Phone.component(LivesDisplay.class);
        Image life = Image.createImage(4, 4);
        Graphics paint = life.getGraphics();
        paint.setColor(0xff0000);
        paint.fillRect(0, 0, 4, 4);
        Phone.field(LivesDisplay.class, "tileImage").set(lives, life);

        assertEquals(0, shownKmh(speedometer));
        // UP accelerates while held, and the km/h display follows
        assertTrue(holdUntil(Phone.UP, new Phone.Condition() {
            public boolean holds() {
                return Phone.kmh() > 30;
            }
        }));
        int shown = shownKmh(speedometer);
        assertTrue(shown > 25);
        // both digits are drawn on the screen, not left of it
        assertTrue(speedometer.x >= 0);
        assertEquals(Phone.kmh(), shown, 4);
        // released, the gas is off
        float released = Phone.kmh();
        Thread.sleep(500);
        assertTrue(Phone.kmh() < released + 1);
        // LEFT and RIGHT steer
        assertTrue(holdUntil(Phone.LEFT, new Phone.Condition() {
            public boolean holds() {
                return headingX() > 0.05f;
            }
        }));
        final float left = headingX();
        assertTrue(holdUntil(Phone.RIGHT, new Phone.Condition() {
            public boolean holds() {
                return headingX() < left - 0.1f;
            }
        }));
        // DOWN brakes
        assertTrue(holdUntil(Phone.DOWN, new Phone.Condition() {
            public boolean holds() {
                return Phone.kmh() < 2;
            }
        }));
        assertTrue(shownKmh(speedometer) <= 3);
        assertFalse(GameLoop.getInstance().getBike().isCrashed());
        assertEquals(15, Phone.state());

        // the screen's top left row: three red life images, 4 pixels each
        int[] row = new int[16];
        Phone.screen().getRGB(row, 0, 16, Phone.field(LivesDisplay.class, "startX").getInt(lives),
                Phone.field(LivesDisplay.class, "startY").getInt(lives) + 1, 16, 1);
        for (int x = 0; x < 16; x++)
            assertEquals("x " + x, x < 12, (row[x] & 0xffffff) == 0xff0000);
    }
}
