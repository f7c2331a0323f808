/*
 * Keeps a ten-slot local high-score table and the game options in MIDP record stores, through one
 * shared instance that is built when the class loads. The constructor opens the stores, fills the
 * table with empty slots, loads any saved data and then writes it straight back. Each setter for
 * sound, unlock, level, lives and total score rewrites the options store, and addScore rewrites
 * the score store except at difficulty 1. Level, lives and total score act on the easy or hard
 * settings that difficulty picks, so setDifficulty must be called before them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class Leaderboard
{
	/**
	 * Progress kept separately for each difficulty; currentSettings picks which one the getters
	 * and setters use.
	 */
	public class LocalSettings
	{
		public int		level;
		public int		lives;
		public int		totalScore;
	}

	public class ScoreEntry
	{
		/**
		 * One-based position in the table, or -1 for an empty slot.
		 */
		public int		rank;
		public int		score;
		/**
		 * Text shown for when the score was set; empty slots hold ten dashes.
		 */
		public String	date;
	}

	public LocalSettings	easySettings;
	public LocalSettings	hardSettings;

	public boolean			soundOn;
	public boolean			instantGameUnlocked;
	/**
	 * Slot that the last successful addScore filled, or -1 until one succeeds.
	 */
	public int				selectedIndex;

	public static Leaderboard	instance;

	public RecordStore		scoresStore;
	public RecordStore		optionsStore;
	public RecordStore		debugStore;

	/**
	 * Set only after the matching open succeeds; every load and save checks its flag first and
	 * does nothing when it is false.
	 */
	private boolean			scoresOpen;
	private boolean			optionsOpen;
	private boolean			debugOpen;
	public ScoreEntry[]		entries;

	public int				difficulty;

	public static Leaderboard getInstance()
	{
		return instance;
	}

	static
	{
		instance = new Leaderboard();
	}

	public Leaderboard()
	{
		try
		{
			easySettings = new LocalSettings();
			hardSettings = new LocalSettings();

			// Ten slots, matching the ten records that saveScores writes.
			entries = new ScoreEntry[10];

			difficulty = 0;
			selectedIndex = -1;

			scoresStore = RecordStore.openRecordStore( "LocalLeaderboard", true );
			scoresOpen = true;

			optionsStore = RecordStore.openRecordStore( "Options", true );
			optionsOpen = true;

			debugStore = RecordStore.openRecordStore( "Debug", true );
			debugOpen = true;

			// Runs before loadAll so every slot is non-null even when the store is empty or a
			// record fails to read.
			resetEntries( entries );

			loadAll();
			// Writing straight back leaves the options store with one record and the score store
			// with ten.
			persist();
		}
		catch( RecordStoreException re )
		{
			// If an open throws, the flags for that store and the later ones stay false, and
			// loading is skipped. For example, a failure on "Options" leaves scoresOpen true but
			// both other flags false.
			re.printStackTrace();
		}
	}

	public int addScore( int score )
	{
		if( scoresOpen )
		{
			Calendar now = Calendar.getInstance();
			// day/month/year hour:minute, each part padded to two digits; MONTH is zero-based,
			// hence +1, and HOUR_OF_DAY is the 24-hour field.
			String timeStamp = NumberPadder.padLeft( now.get( Calendar.DATE ), 2 ) + "/" + NumberPadder.padLeft( now.get( Calendar.MONTH ) + 1, 2 ) + "/"
					+ NumberPadder.padLeft( now.get( Calendar.YEAR ), 2 ) + " " + NumberPadder.padLeft( now.get( Calendar.HOUR_OF_DAY ), 2 ) + ":"
					+ NumberPadder.padLeft( now.get( Calendar.MINUTE ), 2 );

			for( int index = 0; index < entries.length; ++index )
			{
				// Takes the first slot whose score is lower, or that is empty. With scores 500 and
				// 300 followed by empty slots, adding 300 passes over both and lands at index 2,
				// so a tie goes below the older equal score.
				if( entries[ index ].score < score || entries[ index ].rank < 0 )
				{
					// Moves this slot and every slot below it down one place; the old tenth entry
					// is dropped.
					shiftEntries( entries, index );

					entries[ index ].rank = index + 1;
					entries[ index ].date = timeStamp;
					entries[ index ].score = score;

					// The table is saved before selectedIndex is set and the slot index is
					// returned. The method returns -1 when the store is closed or all ten slots
					// hold equal or higher scores.
					saveScores();
					selectedIndex = index;
					return index;
				}
			}
		}

		return -1;
	}

	private void shiftEntries( ScoreEntry[] scores, int index )
	{
		// Walks from the last slot up to index + 1, copying each slot from the one above it. Going
		// from the bottom up means no entry is overwritten before it has been copied.
		for( int entry = scores.length - 1; entry > index; --entry )
		{
			scores[ entry ].rank = scores[ entry - 1 ].rank;
			// A moved entry that is ranked takes its new position plus one. Empty slots keep -1.
			if( scores[ entry ].rank >= 0 )
				scores[ entry ].rank = entry + 1;

			scores[ entry ].date = new String( scores[ entry - 1 ].date );
			scores[ entry ].score = scores[ entry - 1 ].score;
		}
	}

	/**
	 * the constructor already loads the stores and closeStores closes them, so both do nothing.
	 */
	public void load()
	{
	}

	public void unload()
	{
	}

	/**
	 * Closes each store whose flag is set. Any exception ends the method, so the stores after the
	 * failing one stay open.
	 */
	public void closeStores()
	{
		try
		{
			if( scoresOpen )
				scoresStore.closeRecordStore();

			if( optionsOpen )
				optionsStore.closeRecordStore();

			if( debugOpen )
				debugStore.closeRecordStore();
		}
		catch( RecordStoreException re )
		{}
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public int getDifficulty()
	{
		return difficulty;
	}

	/**
	 * Only picks which settings later calls use; nothing is saved here.
	 */
	public void setDifficulty( int diff )
	{
		difficulty = diff;
	}

	public void setSoundOn( boolean soundOn )
	{
		this.soundOn = soundOn;
		saveOptions();
	}

	public boolean isSoundOn()
	{
		return this.soundOn;
	}

	public boolean isInstantGameUnlocked()
	{
		return instantGameUnlocked;
	}

	public void setInstantGameUnlocked( boolean unlocked )
	{
		this.instantGameUnlocked = unlocked;
		saveOptions();
	}

	public void setLevel( int level )
	{
		currentSettings().level = level;

		saveOptions();
	}

	public int getLevel()
	{
		return currentSettings().level;
	}

	public void setLives( int lives )
	{
		currentSettings().lives = lives;
		// negative lives are clamped to 0.
		if( currentSettings().lives < 0 )
			currentSettings().lives = 0;

		saveOptions();
	}

	public int getLives()
	{
		return currentSettings().lives;
	}

	public void setTotalScore( int totalScore )
	{
		currentSettings().totalScore = totalScore;

		saveOptions();
	}

	public int getTotalScore()
	{
		return currentSettings().totalScore;
	}

	public ScoreEntry[] getEntries()
	{
		return entries;
	}

	private void loadAll()
	{
		loadScores();
		loadOptions();
	}

	private void persist()
	{
		saveScores();
		saveOptions();
	}

	private void loadOptions()
	{
		if( optionsOpen )
		{
			// Defaults set before reading, so they stay in place when the store is empty or a read
			// fails partway.
			easySettings.lives = 3;
			easySettings.level = 0;
			easySettings.totalScore = 0;
			instantGameUnlocked = false;
			soundOn = true;

			try
			{
				RecordEnumeration e = optionsStore.enumerateRecords( null, null, false );
				// Only the first record is read; saveOptions keeps just one.
				if( e.hasNextElement() )
				{
					byte[] record = e.nextRecord();
					ByteArrayInputStream bais = new ByteArrayInputStream( record );
					DataInputStream dis = new DataInputStream( bais );

					// read order must match saveOptions: instantGameUnlocked, soundOn, lives, level, totalScore.
					instantGameUnlocked = dis.readBoolean();
					soundOn = dis.readBoolean();
					easySettings.lives = dis.readInt();
					easySettings.level = dis.readInt();
					easySettings.totalScore = dis.readInt();
				}
				e.destroy();
			}
			catch( RecordStoreException re )
			{
				re.printStackTrace();
			}
			catch( IOException ioe )
			{
				ioe.printStackTrace();
			}
		}
	}

	private void saveOptions()
	{
		if( optionsOpen )
		{
			// Clears the store first so the single record added below replaces the old one.
			clearStore( optionsStore );

			try
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream( baos );

				dos.writeBoolean( instantGameUnlocked );
				dos.writeBoolean( soundOn );
				// Only easySettings is written, so hardSettings is kept in memory only.
				dos.writeInt( easySettings.lives );
				dos.writeInt( easySettings.level );
				dos.writeInt( easySettings.totalScore );

				byte[] record = baos.toByteArray();
				optionsStore.addRecord( record, 0, record.length );
			}
			catch( IOException e )
			{
				e.printStackTrace();
			}
			catch( RecordStoreNotOpenException e )
			{
				e.printStackTrace();
			}
			catch( RecordStoreFullException e )
			{
				e.printStackTrace();
			}
			catch( RecordStoreException e )
			{
				e.printStackTrace();
			}
		}
	}

	private void loadScores()
	{
		if( scoresOpen )
		{
			// Resets to empty slots so that slots with no record stay valid.
			resetEntries( entries );

			try
			{
				// RankComparator orders records by rank, so they fill the slots in table order
				// with empty slots last.
				RecordEnumeration e = scoresStore.enumerateRecords( null, new RankComparator( this ), false );

				int index = 0;
				while( e.hasNextElement() )
				{
					byte[] record = e.nextRecord();
					ByteArrayInputStream bais = new ByteArrayInputStream( record );
					DataInputStream dis = new DataInputStream( bais );

					ScoreEntry entry = new ScoreEntry();
					entry.rank = dis.readInt();
					entry.date = dis.readUTF();
					entry.score = dis.readInt();

					entries[ index++ ] = entry;
				}
				e.destroy();
			}
			catch( RecordStoreException re )
			{
				re.printStackTrace();
			}
			catch( IOException ioe )
			{
				ioe.printStackTrace();
			}
		}
	}

	private void saveScores()
	{
		if( scoresOpen )
		{
			// At difficulty 1 the score store is left untouched, so those scores are kept in
			// memory only.
			if( getDifficulty() == 1 )
				return;

			clearStore( scoresStore );

			int index = 0;
			try
			{
				for( index = 0; index < 10; ++index )
				{
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream( baos );

					dos.writeInt( entries[ index ].rank );
					dos.writeUTF( entries[ index ].date );
					dos.writeInt( entries[ index ].score );

					byte[] record = baos.toByteArray();
					scoresStore.addRecord( record, 0, record.length );
				}
			}
			catch( RecordStoreNotOpenException e )
			{
				e.printStackTrace();
			}
			catch( RecordStoreFullException e )
			{
				e.printStackTrace();
			}
			catch( RecordStoreException e )
			{
				e.printStackTrace();
			}
			catch( IOException e )
			{
				e.printStackTrace();
			}
		}
	}

	private void clearStore( RecordStore store )
	{
		try
		{
			RecordEnumeration e = store.enumerateRecords( null, null, false );
			// Deletes every record, whatever it holds.
			while( e.hasNextElement() )
				store.deleteRecord( e.nextRecordId() );
			e.destroy();
		}
		catch( RecordStoreNotOpenException re )
		{
			re.printStackTrace();
		}
		catch( InvalidRecordIDException e )
		{
			e.printStackTrace();
		}
		catch( RecordStoreException re )
		{
			re.printStackTrace();
		}
	}

	private void resetEntries( ScoreEntry[] scores )
	{
		for( int i = 0; i < scores.length; ++i )
		{
			scores[ i ] = new ScoreEntry();
			scores[ i ].rank = -1;
			scores[ i ].date = new String();
			// Builds the ten-dash placeholder date one character at a time.
			for( int zchar = 0; zchar < 10; ++zchar )
				scores[ i ].date = scores[ i ].date.concat( "-" );
			scores[ i ].score = 0;
		}
	}

	private LocalSettings currentSettings()
	{
		// Difficulty 1 selects hardSettings; any other value selects easySettings.
		if( getDifficulty() == 1 )
			return hardSettings;

		return easySettings;
	}
}
