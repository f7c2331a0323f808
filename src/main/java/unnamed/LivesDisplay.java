/*
 * Draws one tile per remaining life in a row from the active rect's top-left corner, over the
 * HUD's top-left piece. It runs only on normal levels, in states 15, 17, 24 and 30. While enabled
 * it listens to SceneRenderer and redraws at each frame end when the life count differs from
 * lastCount. Tile image 10 must load before the element counts as ready.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LivesDisplay
extends Element
implements RenderListener
{
    /**
     * Loaded in isReady; enable and update assume it is non-null.
     */
    private Image tileImage;
    /**
     * Captured in enable, so a later change to the active rect takes effect only on the next
     * enable.
     */
    private int startX;
    private int startY;
    private int lastCount;
    
    @Override
    public boolean acceptsState(final int state) {
    	// On a bonus level for the current level, no state is accepted.
    	if (LevelConfig.getInstance().isBonusLevel(Leaderboard.getInstance().getLevel())){
    		return false;
    	}else{
	        switch (state) {
	            case 15:
	            case 17:
	            case 30:
	            case 24:
	                return true;
	            default:
	                return false;
	        }
    	}
    }
    
    @Override
	public boolean isReady() {
		this.tileImage = ImageCache.getInstance().loadImage(10);
		// A failed load returns before the base readiness check runs.
		if (this.tileImage == null) {
			return false;
		}
		return super.isReady();
	}
    
    @Override
    public void enable() {
        final Rect activeRect = ScreenManager.getInstance().getActiveRect();
        this.startX = activeRect.left;
        this.startY = activeRect.top;
        SceneRenderer.getInstance().addListener(this);
        // Nothing else assigns lastCount, so onFrameEnd redraws unless getLives returns -1.
        this.lastCount = -1;
        super.enable();
    }
    
    @Override
    public void disable() {
        // The base disable runs before the listener is removed, the reverse of the order in
        // enable.
        super.disable();
        SceneRenderer.getInstance().removeListener(this);
    }
    
    @Override
    public void update() {
        // A count of zero or less draws no tiles but still draws the HUD piece.
        final int count = Leaderboard.getInstance().getLives();
        final Graphics graphics = GameScreen.getInstance().getGraphics();
        ScreenManager.getInstance().getHud().drawTopLeft();
        int x = this.startX;
        final int width = this.tileImage.getWidth();
        // For example, with 3 lives and a 16-pixel tile, tiles go at startX, startX + 16 and
        // startX + 32.
        for (int i = 0; i < count; ++i, x += width) {
            DrawUtil.drawImage(graphics, this.tileImage, x, this.startY, Graphics.TOP | Graphics.LEFT);
        }
    }
    
    @Override
    public void onFrameStart(int time) {
    }
    
    @Override
    public void onFrameEnd(int time) {
        if (Leaderboard.getInstance().getLives() == this.lastCount) {
            return;
        }
        this.update();
    }
    
    @Override
    public void onSceneRendered(int time) {
    }
}
