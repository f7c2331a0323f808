package unnamed;

import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

/**
 * SETTINGS' sound item toggles the menu music, relabels itself and is kept in the one
 * record of the "Options" store.
 */
public class SettingsTest {
    @Test
    public void soundItemTogglesTheMusicRelabelsAndIsKeptForTheNextStart() throws Exception {
        Phone.start();
        Leaderboard board = Leaderboard.getInstance();
        assertTrue(board.isSoundOn()); // sound on in a new store
        Phone.choose(1, 4);
        Phone.assertMenuItems(OptionsMenu.class, "[8, 57]");
        assertEquals(Player.STARTED, music().getState());

        Phone.key(Phone.FIRE); // SOUND <ON>
        Phone.assertMenuItems(OptionsMenu.class, "[9, 57]");
        assertFalse(board.isSoundOn());
        assertTrue(music().getState() != Player.STARTED);
        // What the next start of the game reads from the store.
        assertFalse(new Leaderboard().isSoundOn());

        Phone.key(Phone.FIRE); // SOUND <OFF>
        Phone.assertMenuItems(OptionsMenu.class, "[8, 57]");
        assertTrue(board.isSoundOn());
        assertEquals(Player.STARTED, music().getState());
        assertTrue(new Leaderboard().isSoundOn());
        assertEquals(1, board.optionsStore.getNumRecords());

        Phone.choose(1, 1); // BACK
    }

    /** The MMAPI player of the menu music. */
    private static Player music() throws Exception {
        Object sound = Phone.field(MenuMusicPlayer.class, "player").get(MenuMusicPlayer.getInstance());
        return (Player) Phone.field(SoundPlayer.class, "player").get(sound);
    }
}
