/*
 * Builds a station index from a fixed local file instead of downloaded data. parse ignores its
 * input, reads the file, walks the "station" select options in pairs and returns the file
 * contents. process sets placeholder content so that no XML is needed.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class MetroConnexionExitIndex extends TextSource {
	private static final long serialVersionUID = 1L;

	public MetroConnexionExitIndex() {
		super(ApiEndpoint.METROCONNEXION_SORTIR_INDEXATION.code, ApiEndpoint.METROCONNEXION.label);
		request.ttl = 0;
	}

	@Override
	public String parse(String data) {
		data = new FileService().readFile(new File("c:/dalvevo/data/mc-sortir.txt"));

		List list = new SelectParser(data).parseOptions("station");
		StringBuffer sb = new StringBuffer();
		
		for (int i = 0; i < list.size(); i += 2) {
			sb.append((String) list.get(i)).append("|").append((String) list.get(i + 1)).append("\n");
		}
	
		return data;
	}

	@Override
	public void process() {
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean isSilent() {
		return true;
	}

}
