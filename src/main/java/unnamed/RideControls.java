package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The ride controls (state 15). Its own input listener drives the bike: UP gas, DOWN brake, LEFT
 * and RIGHT steer and balance the wheelie. FIRE or a soft key pauses the ride (state 29).
 */
public class RideControls extends Element implements InputListener {

    public boolean acceptsState(int state) {
        return state == 15;
    }

    public void enable() {
        super.enable();
        InputManager.getInstance().addListener(this);
    }

    /**
     * Releases all four keys, so nothing stays held after a pause or a crash.
     */
    public void disable() {
        InputManager.getInstance().removeListener(this);
        Motorbike bike = GameLoop.getInstance().getBike();
        bike.releaseGas();
        bike.releaseBrake();
        bike.releaseLeft();
        bike.endTurnLeft();
        bike.releaseRight();
        bike.endTurnRight();
        super.disable();
    }

    /**
     * Key pressed. Motorbike presses the gas and the brake.
     */
    public boolean actionPressed(int action) {
        Motorbike bike = GameLoop.getInstance().getBike();
        switch (action) {
            case Canvas.UP:
                bike.pressGas();
                return false;
            case Canvas.DOWN:
                bike.pressBrake();
                return false;
            case Canvas.LEFT:
                bike.pressLeft();
                bike.beginTurnLeft();
                return false;
            case Canvas.RIGHT:
                bike.pressRight();
                bike.beginTurnRight();
                return false;
            default:
                return true;
        }
    }

    /**
     * Key released. Motorbike releases the gas and the brake.
     */
    public boolean actionReleased(int action) {
        Motorbike bike = GameLoop.getInstance().getBike();
        switch (action) {
            case Canvas.UP:
                bike.releaseGas();
                return false;
            case Canvas.DOWN:
                bike.releaseBrake();
                return false;
            case Canvas.LEFT:
                bike.releaseLeft();
                bike.endTurnLeft();
                return false;
            case Canvas.RIGHT:
                bike.releaseRight();
                bike.endTurnRight();
                return false;
            default:
                return true;
        }
    }

    public boolean backPressed() {
        return firePressed();
    }

    public boolean firePressed() {
        ScreenManager.getInstance().pushState(29);
        return false;
    }
}
