/*
 * Keeps named channel entries, each with a priority and an enabled flag, behind one shared static
 * instance. findRenderer is the single lookup path: it returns the first entry whose name matches
 * or appends a new one, so setEntryPriority works for any channel name, known or not. The
 * constructor seeds two channels at priority 2, and the frame callbacks have empty bodies.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A debug log: its log calls write nothing. Keeps named entries in insertion order.
 */
public class DebugLog implements RenderListener
{
    public static class RendererEntry
    {
        DebugLog owner;
        public int priority;
        public boolean enabled;
        public String name;

        public String getName()
        {
            return name;
        }

        public void setPriority(int priority)
        {
            this.priority = priority;
        }   
    }

    private Vector renderers = new Vector();
    private static DebugLog instance = new DebugLog();
    
    public DebugLog()
    {
        // Each call goes through findRenderer, so both channels are created here before any other
        // lookup.
        setEntryPriority("Renderer", 2);
        setEntryPriority("default", 2);
    }

    public static DebugLog getInstance()
    {
        return instance;
    }

    public void setEntryPriority(String channel, int priority)
    {
        RendererEntry rendererEntry = findRenderer(channel);
        rendererEntry.setPriority(priority);
    }

    public void log(String channel, int level, String message)
    {

    }

    public void log(String channel, String message)
    {
        // Level 1 is the default level for both the short log and logValue forms.
        log(channel, 1, message);
    }

    public void logValue(String channel, int value)
    {
        logValue(channel, 1, value);
    }

    public void logValue(String channel, int level, int value)
    {

    }

    /**
     * A linear scan comparing names with equals on channel, where the first match wins;
     * addRenderer can still append entries with duplicate names.
     */
    public RendererEntry findRenderer(final String channel)
    {
        Enumeration i = renderers.elements();

        RendererEntry e = null;
        while (i.hasMoreElements())
        {
            e = (RendererEntry) i.nextElement();
            if (channel.equals(e.getName()))
                return e;
        }

        // The anonymous subclass's initializer fills the fields: disabled, priority 0, owner bound
        // to this log.
        e = new RendererEntry ()
        { {
            owner = DebugLog.this;
            priority = 0;
            enabled = false;
            name = channel;
        } };

        addRenderer(e);

        return e;
    }

    public void onFrameStart(int time)
    {
        
    }

    public void onFrameEnd(int time)
    {

    }

    public void onSceneRendered(int time)
    {
        
    }

    public void addRenderer(RendererEntry entry)
    {
        renderers.addElement(entry);
    }
}
