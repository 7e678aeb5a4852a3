/*
 * Lists channel groups, each pairing a URL path segment with a numeric code kept as a string; the
 * code is not the ordinal, e.g. SERVICEPUBLIC has ordinal 14 but code "19".
 */
package unnamed;

public enum ChannelCategory {

  DALVEVO("dalvevo", "0"),
  PRESSE("presse", "1"),
  VIEPRATIQUE("vie-pratique", "3"),
  TRANSPORT("transport", "4"),
  ECONOMIE("economie", "5"),
  AUDIO("audio", "6"),
  COMMERCE("commerce", "7"),
  SERVICES("service", "8"),
  REECOUTE("podcast", "9"),
  LOISIR("loisir", "11"),
  OUVRAGE("ouvrage", "12"),
  ANNUAIRES("annuaire", "13"),
  CULTURE("culture", "14"),
  LANGUE("langue", "15"),
  SERVICEPUBLIC("service-public", "19");

  public String path;

  public String code;

  ChannelCategory(final String path, final String code) {
    this.path = path;
    this.code = code;
  }

}
