/*
 * Runs the game as a MIDlet. The constructor records the static instance, creates the GameScreen
 * canvas and gets the Display. The first startApp shows the canvas and calls startGame, which
 * initializes AppSetup and the canvas and then starts a thread running run(). Later startApp calls
 * only unpause the canvas, and pauseApp pauses it. run repaints in a loop until running is cleared
 * by an Exit or Stop command or by destroyApp; it then closes the Leaderboard stores and calls
 * destroyGame, which unloads the level and calls notifyDestroyed.
 */
package com.alvazo.evelknievel3d;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AppSetup;
import unnamed.GameScreen;
import unnamed.Leaderboard;
import unnamed.DebugLog;

public class GameMIDlet
extends MIDlet
implements Runnable, CommandListener
{
    /**
     * Set by the constructor, so getInstance returns null until the MIDlet has been constructed.
     */
    private static GameMIDlet instance;
    private Timer timer = new Timer();
    private TimerTask task = null;
    
    public static GameMIDlet getInstance(){
    	return instance;
    }
    
    private Display display;
    private GameScreen gameCanvas;
    private static Thread gameThread;
    /**
     * Loop condition for run; startGame sets it and stopGame clears it.
     */
    private boolean running = false;
    /**
     * Separates the first startApp, which builds the game, from later calls that follow pauseApp.
     */
    private boolean firstStart = true;
    
	private boolean paused = false;
	private boolean stopped = false;
    

    public GameMIDlet() {

    	instance = this;
    	
        this.gameCanvas = new GameScreen(this);
        this.display = Display.getDisplay(this);
    }

    public void startApp() {
        
        // Show the game canvas
        this.display.setCurrent(gameCanvas);
        
        // Launch the game thread
        if (this.firstStart) {
            // firstStart is cleared only after startGame returns, so a second game thread is never
            // started on resume.
            startGame();
            this.firstStart = false;
        } else {
        	gameCanvas.setPaused(false);
        }
    }

    public synchronized void startGame() {
        AppSetup.initialize();
        
        try {
	        // If initialize returns false, the MIDlet ends here and no game thread is created.
	        if (!this.gameCanvas.initialize(false)) {
	            destroyGame();
	            return;
	        }
        }catch(NegativeArraySizeException e){
        	// After this exception the trace is printed and startup goes on as if initialize had
        	// succeeded.
        	e.printStackTrace();
        }

        this.running = true;
        gameThread = new Thread(this);
        gameThread.setPriority(Thread.MAX_PRIORITY);
        gameThread.start();
    }
    
    public void pauseApp(){
    	gameCanvas.setPaused(true);
    }
    
    public void destroyApp(boolean unconditional) {
		stopGame();
	}
    
    public void stopGame(){
    	// Takes effect at the loop's next check in run, which then does the cleanup itself.
    	this.running = false;
    }

    
    private final synchronized void destroyGame() {
        try {
        	gameCanvas.unloadLevel();
        } catch (Exception e) {
        	e.printStackTrace();
        }
        notifyDestroyed();
    }

    /**
     * Sleeping 1 ms after each repaint yields the CPU to other threads even at maximum priority.
     * An exception in one frame is logged and the loop keeps going, so one bad frame does not end
     * the game.
     */
    public synchronized void run() {
        try {
            while (this.running) {
                    try {
                    	gameCanvas.repaintScreen();
                        Thread.sleep(1);
                    } catch (Exception e) {
                    	DebugLog.getInstance().log("default", 0, "Exception: " + e.toString());
                        e.printStackTrace();
                    }
            }
        } finally {
            // Stores close even if the loop throws; in that case the throwable propagates and
            // destroyGame below is skipped.
            Leaderboard.getInstance().closeStores();
        }
        destroyGame();
    }

	public void commandAction(Command command, Displayable displayable)
	{
        // BACK does nothing; EXIT and STOP both end the game loop.
        switch (command.getCommandType()) {
	        case Command.BACK:
	            break;
	        case Command.EXIT:
	        case Command.STOP:
	        	stopGame();
	            break;
        }
	}
}
