/*
 * Configures a custom list source for litteratureaudio.com. It hands the parent its section codes,
 * base URL, ".html" suffix and category list.
 */
package unnamed;

import java.util.Arrays;

/**
 * Source parser for litteratureaudio.com pages
 */
public final class LitteratureAudio extends CustomListPage {
	
	private static final long serialVersionUID = 1L;
	
	// pairs of list file name and category title
	public static final String[] categoryNames = {
		"litteratureaudio-erotisme.txt", "Erotisme",
		"litteratureaudio-grimm.txt", "Contes de GRIMM",
		"litteratureaudio-mythologie.txt", "Mythologie",
		"litteratureaudio-nouvelles.txt", "Nouvelles"
	};

	
	/**
	 * @param siteName
	 */
	public LitteratureAudio(String siteName) {
		// Arrays.asList gives a fixed-size list backed by categoryNames, alternating file name and
		// title, so the array length must stay even.
		super(	siteName,
				BnfaSection.LITTERATURE_AUDIO_RAYONS.code,
				BnfaSection.LITTERATURE_AUDIO_DETAIL.code,
				BnfaSection.LITTERATURE_AUDIO_RAYONS.label,
				"http://www.litteratureaudio.com/livre-audio-gratuit-mp3/", ".html",
				Arrays.asList(categoryNames));
	}
}
