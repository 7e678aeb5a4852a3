/*
 * Builds a menu of train stations near the point given by the first two parameters. It scans
 * TrainTimetable's static station list and keeps stations within 10000 m of that point, at most
 * one station per kind. It sorts them with PositionComparator and keeps at most four. Each kept
 * station then gets two entries, one for its departure board and one for its arrival board.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NearbyTransportMenu extends ListPage
{
	private static final long serialVersionUID = 1L;

	public NearbyTransportMenu()
	{
		super(ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.code,
				ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL.code,
				ApiEndpoint.PROXIMITE_HORAIRE_SNCF_CONNECT.label);
		request.ttl = 2;
	}

	@Override
	public String parse(String base)
	{
		String lat = params[0];
		String lng = params[1];
		TrainTimetable trainTimetable = new TrainTimetable();
		List<Station2> stations = new ArrayList<Station2>(1);
		for (int i = 0; i < TrainTimetable.stations.size(); i++)
		{
			Station2 station = (Station2) TrainTimetable.stations.get(i);
			// A station's coordinates are read from its name and address fields, parsed as
			// doubles, and the distance is asked for in metres.
			double distance = TrainTimetable.distance(Double.valueOf(lat), Double
					.valueOf(lng), Double.valueOf(station.name),
					Double.valueOf(station.address), "m");
			if (distance <= 10000)
			{
				// The truncated distance is written into the shared station object itself, e.g.
				// 742.9 m becomes 742, before any filtering by kind.
				station.count = (int) distance;
				// only keep the first station of each kind
				boolean present = true;
				// The flag stays true only while no already kept station has the same kind, so the
				// first station in list order wins, not the nearest.
				for (int j = 0; present && j < stations.size(); j++)
				{
					Station2 s1 = stations.get(j);
					if (station.kind.equals(s1.kind)) present = false;
				}
				if (present) stations.add(station);
			}
		}
		Collections.sort(stations, new PositionComparator(trainTimetable));
		// Removing from the end down to index 4 leaves at most four; with six stations, indices 5
		// then 4 are dropped.
		for (int i = stations.size() - 1; i >= 4; i--)
		{
			stations.remove(i);
		}
		if (stations.size() != 0)
		{
			for (int i = 0; i < stations.size(); i++)
			{
				Station2 station = stations.get(i);
				// The id is the kind followed by a !!depart or !!arrivee suffix, matching the
				// "depart" value ScheduleDetailScreen tests for.
				addEntry(station.id + " au départ", station.kind
						+ "!!depart");
				addEntry(station.id + " à l'arrivée", station.kind
						+ "!!arrivee");
			}
			if (isAnchorMode()) addEntryWithType("Retour service", lat + ","
					+ lng, "", ApiEndpoint.PROXIMITE_MENU.code);
			return renderOutput("Sélectionnez une gare");
		}
		else
		{
			// The back entry is added in both branches, so an empty result still offers a way back
			// in anchor mode.
			if (isAnchorMode()) addEntryWithType("Retour service", lat + ","
					+ lng, "", ApiEndpoint.PROXIMITE_MENU.code);
			return renderOutput("Aucun transport à proximité");
		}
	}

	@Override
	public boolean isSilent()
	{
		return true;
	}

	@Override
	public boolean needsAnchorTrailer()
	{
		return false;
	}

	@Override
	public void process()
	{
		initService();
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean isPlainOutput()
	{
		return true;
	}

}
