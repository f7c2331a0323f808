package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps named renderer entries in insertion order.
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
    
    /**
     * Runs for the shared instance during class initialization and creates the "Renderer" and
     * "default" entries with priority 2.
     */
    public DebugLog()
    {
        setEntryPriority("Renderer", 2);
        setEntryPriority("default", 2);
    }

    public static DebugLog getInstance()
    {
        return instance;
    }

    /**
     * Relies on findRenderer creating a missing entry, so setting a priority for an unknown name
     * also registers it.
     */
    public void setEntryPriority(String rendererName, int priority)
    {
        RendererEntry rendererEntry = findRenderer(rendererName);
        rendererEntry.setPriority(priority);
    }

    public void setRendererLabel(String rendererName, int mode, String rendererLabel)
    {

    }

    public void setRendererName(String rendererName, String rendererLabel)
    {
        setRendererLabel(rendererName, 1, rendererLabel);
    }

    public void setRendererPriority(String rendererName, int rendererPriority)
    {
        setRendererValue(rendererName, 1, rendererPriority);
    }

    public void setRendererValue(String rendererName, int mode, int priority)
    {

    }

    /**
     * Scans entries in insertion order and returns the first match. It never returns null: when
     * nothing matches, a new disabled entry with priority 0 and the given name is appended and
     * returned.
     */
    public RendererEntry findRenderer(final String rendererName)
    {
        Enumeration i = renderers.elements();

        RendererEntry e = null;
        while (i.hasMoreElements())
        {
            e = (RendererEntry) i.nextElement();
            if (rendererName.equals(e.getName()))
                return e;
        }

        e = new RendererEntry ()
        { {
            owner = DebugLog.this;
            priority = 0;
            enabled = false;
            name = rendererName;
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
