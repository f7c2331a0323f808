/*
 * Vertical bar whose fill height tracks speed and whose colour shows how far speed lies outside a
 * min to max range. paint draws nothing while the bar is hidden, and it needs setArea and setRange
 * to have been called first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class GradientBar {

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = max;
    }

    public void setArea(Rect area) {
        this.area = area;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public boolean isVisible(){
        return visible;
    }

    public void paint(float speed) {
        if (!visible) {
            return;
        }

        Graphics g = GameScreen.getInstance().getGraphics();

        float maxSpeedKmh = 150.0f;
        Vec3 sourceColor = new Vec3(1, 0, 0);
        Vec3 destinationColor = new Vec3(0,1,0);
        Vec3 warningColor = new Vec3(1,1,0);
        Vec3 barColor = new Vec3();

        float avgValue = (minValue + maxValue) * 0.5f;
        float midRange = (maxValue - minValue) * 0.5f;

        // Green inside the range, fading over 5 units beyond it to red above and yellow below:
        // with range 40 to 60 and speed 62, t is 0.4, so the colour is 0.6 green plus 0.4 red.
        float t = Easing.clamp(0.0f, 1.0f, ((Math.abs(avgValue - speed)) - midRange) / 5.0f);
        barColor = Vec3.scaled(destinationColor, 1.0f - t);
        if (speed > avgValue) {
            barColor.addInPlace(Vec3.scaled(sourceColor, t));
        } else {
            barColor.addInPlace(Vec3.scaled(warningColor, t));
        }

        t = Easing.clamp(0, 1, speed / maxSpeedKmh);
        // area.bottom is the bar's full height: at speed 75 of 150 with a height of 100, the lower
        // 50 px are filled.
        int barHeight = (int) (area.bottom * (1 - t));

        g.setColor((int) (255f * barColor.x), (int)(255f * barColor.y), (int)(255f * barColor.z));
        DrawUtil.fillRect(g, area.left, area.top + barHeight, area.right, area.bottom - barHeight);
    }

    private Rect area;
    private float minValue, maxValue;
    private boolean visible;
}
