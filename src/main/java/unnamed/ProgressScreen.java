/*
 * Loading screen for state 13: a text page showing the current level's badge text above a progress
 * bar. Each setProgress from ProgressTracker and each FrameClock tick repaints and flushes the
 * screen. The bar is the full image with a black box covering the unfilled right part, and at full
 * progress it blinks with flashImage.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ProgressScreen extends TextPage implements ProgressListener, FrameListener 
{

	public boolean isReady() 
    {
		// Both images must load before the base check runs; enable reads barImage's height, so it
		// relies on this returning true.
		barImage = ImageCache.getInstance().loadImage(38);
		if (barImage == null) {
			return false;
		}

        flashImage = ImageCache.getInstance().loadImage(39);
        if (flashImage == null) {
            return false;
        }

		return super.isReady();
	}

	public boolean acceptsState(int state) 
    {
		return state == 13;
	}

    public void enable() 
    {
        progress = 0.0f;

        // The page area is the active rect shortened by the bar's height, which leaves the bottom
        // strip for the bar.
        Rect view = new Rect(ScreenManager.getInstance().getActiveRect());
        view.bottom -= barImage.getHeight();

        ScrollBar progressBar = new ScrollBar(view, 3, 10);
        super.setArea(view);
        super.addComponent(progressBar);

        int currentLevel = Leaderboard.getInstance().getLevel();
        super.setText(LocalizedStrings.getInstance().getText(LevelConfig.getInstance().getBadgeId(currentLevel)));


        ProgressTracker.getInstance().addListener(this);
        super.enable();

        ScreenManager.getInstance().render();
        FrameClock.getInstance().addListener(this);
    }

	public void disable() 
    {
		ProgressTracker.getInstance().removeListener(this);
        FrameClock.getInstance().removeListener(this);
		super.disable();
	}

	public void setProgress(float progress) 
    {
		this.progress = progress;

		update();
		GameScreen.getInstance().flushGraphics();
        Sounds.playSound();
	}

    public void updateFrame(int layerId) {
        update();
        GameScreen.getInstance().flushGraphics();
    }

	public void update() {
		super.update();

		Rect screenRect = ScreenManager.getInstance().getScreenRect();
		Graphics g = GameScreen.getInstance().getGraphics();

        int time = GameTimer.getInstance().getElapsedTime();
        // Blinks only when progress is exactly 1.0: the flash image shows in odd half-seconds, so
        // 1700 ms shows it and 1200 ms shows the bar.
        if (progress == 1.0f && ((time / 500) % 2) == 1) {
            DrawUtil.drawImage(g, flashImage, 0, screenRect.top + screenRect.bottom
                    - barImage.getHeight() - 0, Graphics.TOP | Graphics.LEFT);
        } else {
            DrawUtil.drawImage(g, barImage, 0, screenRect.top + screenRect.bottom
                    - barImage.getHeight() - 0, Graphics.TOP | Graphics.LEFT);
        }

		int barWidth = barImage.getWidth();
		int barX = 2 + barWidth - 5;
		// The cover shrinks from the left as progress grows: a bar width of 107 gives barX 104,
		// and at progress 0.25 the box is 75 px wide, from x 29 to 104.
		int barLength = (int)((barWidth - 7) * (1.0f - progress));

		g.setColor(0, 0, 0);
		DrawUtil.fillRect(g, barX-barLength, screenRect.top + screenRect.bottom
				- barImage.getHeight() + 4, barLength, barImage.getHeight() - 9);
	}

    /**
     * Passes the key on.
     */
    public boolean backPressed() {
        return true;
    }

	public boolean firePressed() 
    {
		return true;
	}

	private Image barImage;
    private Image flashImage;
	private float progress;
}
