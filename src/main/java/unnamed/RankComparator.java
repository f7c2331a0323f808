/*
 * Sorts score-store records for a record enumeration by the rank stored in their first four bytes,
 * which is the field saveScores writes first. Ranks of 500 and -1 compare as 500 against
 * Integer.MAX_VALUE, so the first record precedes the second.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordComparator;

public class RankComparator implements RecordComparator
{
    private final Leaderboard owner;

    RankComparator( final Leaderboard owner )
    {
        this.owner = owner;
    }

    // orders records by rank; unranked (negative) records go last
    public int compare( byte[] rec1, byte[] rec2 )
	{
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream( rec1 );
			DataInputStream dis = new DataInputStream( bais );
			int rank1 = dis.readInt();

			bais = new ByteArrayInputStream( rec2 );
			dis = new DataInputStream( bais );
			int rank2 = dis.readInt();

			if( rank1 < 0 )
				rank1 = Integer.MAX_VALUE;
			if( rank2 < 0 )
				rank2 = Integer.MAX_VALUE;

			if( rank1 < rank2 )
				return RecordComparator.PRECEDES;
			if( rank1 > rank2 )
				return RecordComparator.FOLLOWS;

			return RecordComparator.EQUIVALENT;
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}

		// A record that cannot be read compares as equal to the other.
		return RecordComparator.EQUIVALENT;
	}
}
