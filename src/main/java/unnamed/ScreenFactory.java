/*
 * Maps a screen code to a newly built page object, covering the search, detail, download, login,
 * menu, news and upload screens of the sections named in BnfaSection. createScreen compares the
 * code with each constant's code in turn and returns a fresh instance of the matching class, so
 * each call gets its own object. Only LitteratureAudio receives the directory given to the
 * constructor; every other page is built with no arguments. A code that matches no branch yields
 * null.
 */
package unnamed;

public final class ScreenFactory { 
  
  /**
   * Directory passed on to LitteratureAudio; the constructor always replaces this initial empty
   * value.
   */
  private String prefix = "";
  
  public ScreenFactory(String directory) {
    this.prefix = directory;
  }
  
  /**
   * Matching is exact and case-sensitive through String.equals, and a null screen throws
   * NullPointerException at the first test. The first matching branch wins, so if two BnfaSection
   * constants shared a code, the later branch would never be reached.
   */
  public final SearchPage createScreen( final String screen) {
    
    // AUDIOCITE codes for the search, detail and resume pages. The leading else-if chain behaves
    // the same as the separate ifs below, because every branch returns.
    if ( screen.equals(BnfaSection.AUDIOCITE.code)) {
      return new AudiociteSearch();
    } else
    if ( screen.equals(BnfaSection.AUDIOCITE_DETAIL.code)) {
      return  new AudiociteDetail();
    } else      
    if ( screen.equals(BnfaSection.AUDIOCITE_RESUME.code)) {
      return new AudiociteResume();
    } else 
    if ( screen.equals(BnfaSection.CHASSEAUXLIVRES.code)) {
      return new ChassesAuxLivresSearch();
    } else 
    if ( screen.equals(BnfaSection.CHASSEAUXLIVRES_DETAIL.code)) {
      return new ChassesAuxLivresDetail();
    }
    // EOLE codes, including the mobile download page and its confirmation page.
    if ( screen.equals(BnfaSection.EOLE.code)) {
      return new EoleSearch();
    }
    if ( screen.equals(BnfaSection.EOLE_DOWNLOAD_MOBILE.code)) {
    	return new EoleDownloadPage();
    }
    if ( screen.equals(BnfaSection.EOLE_DOWNLOAD_MOBILE_CONFIRMATION.code)) {
    	return new EoleDownloadConfirmationPage();
    }   
    // Menu pages for the EOLE, BSR, BNFA and ABS78 sections; the ABS78 menu maps to the general
    // MenuPage class.
    if ( screen.equals(BnfaSection.EOLE_MENU.code)) {
      return new EoleMenuPage();
    }
    if ( screen.equals(BnfaSection.BSR_MENU.code)) {
    	return new BsrMenuPage();
    }
    if ( screen.equals(BnfaSection.BNFA_MENU.code)) {
    	return new BnfaMenuPage();
    }
    if ( screen.equals(BnfaSection.ABS78_MENU.code)) {
    	return new MenuPage();
    }
    
    // EOLE genre chooser, simple search, and braille search and detail.
    if ( screen.equals(BnfaSection.EOLE_GENRE.code)) {
      return new EoleCategoryChooser();
    } 
    if ( screen.equals(BnfaSection.EOLERECHERCHESIMPLE.code)) {
      return new EoleSearchPage();
    } 
    if ( screen.equals(BnfaSection.EOLEBRAILLE.code)) {
    	return new EoleBrailleSearch();
    }
    if ( screen.equals(BnfaSection.EOLEBRAILLE_DETAIL.code)) {
    	return new EoleBrailleDetail();
    }
    if ( screen.equals(BnfaSection.EOLENEWS.code)) {
      return new EoleNewsPage();
    }
    if ( screen.equals(BnfaSection.EOLENEWS_DETAIL.code)) {
      return new EoleDetailPage();
    }
    // IEOLEDOWNLOAD, EOLEDOWNLOAD and EOLEDOWNLOADBRAILLE are separate codes, each with its own
    // page class.
    if ( screen.equals(BnfaSection.IEOLEDOWNLOAD.code)) {
      return new IEoleDownload();
    }
    if ( screen.equals(BnfaSection.EOLE_DETAIL.code)) {
      return new EoleDetail(); 
    }
    if ( screen.equals(BnfaSection.EOLEDOWNLOAD.code)) {
      return new EoleDownload(); 
    } 
    if ( screen.equals(BnfaSection.EOLEDOWNLOADBRAILLE.code)) {
    	return new EoleDownloadBraille(); 
    } 
    // EOLE login, in both the standard and the internet-mobile form.
    if ( screen.equals(BnfaSection.EOLECONNEXION.code)) {
      return new EoleLogin();
    }
    if ( screen.equals(BnfaSection.EOLECONNEXIONINTERNETMOBILE.code)) {
    	return new EoleInternetMobileLogin();
    }
    // AUDIOTHEQUES maps to the multi-site search.
    if ( screen.equals(BnfaSection.AUDIOTHEQUES.code)) {
      return new MultiSiteSearch();
    } 
    
    // LITTERATURE_AUDIO codes: descriptive page, list, shelves, detail, link and tag index.
    if ( screen.equals(BnfaSection.LITTERATURE_AUDIO_DESCRIPTIF.code)) {
      return new LitteratureAudioDescriptifPage();
    }
    
    if ( screen.equals(BnfaSection.LITTERATURE_AUDIO.code)) {
      return new LitteratureAudioListPage();
    }
    
    // The only page that receives the factory's directory, passed through unchanged.
    if ( screen.equals(BnfaSection.LITTERATURE_AUDIO_RAYONS.code)) {
      return new LitteratureAudio(prefix);
    }

    
    if ( screen.equals(BnfaSection.LITTERATURE_AUDIO_DETAIL.code)) {
      return new LitteratureAudioDetailPage();
    } 
    if ( screen.equals(BnfaSection.LITTERATURE_AUDIO_DETAIL_DETAIL.code)) {
      return new AudioLiteratureLink();
    } 
    if ( screen.equals(BnfaSection.LITTERATURE_AUDIO_INDEX.code)) {
      return new LitteratureAudioTagPage();
    } 
    
    
    // UPLOAD codes: the upload form, the listening information page, the file list and the file
    // detail.
    if ( screen.equals(BnfaSection.UPLOAD.code)) {
      return new LocalFileUpload();
    }
    
    if ( screen.equals(BnfaSection.UPLOAD_ECOUTER.code)) {
      return new MobileUploadInfo();
    }
    
    if ( screen.equals(BnfaSection.UPLOAD_ECOUTER_DETAIL.code)) {
      return new UploadedFileList();
    } 
    if ( screen.equals(BnfaSection.UPLOAD_ECOUTER_DETAIL_DETAIL.code)) {
      return new UploadedFileDetail();
    }
    // INSCRIPTION and DECONNEXION codes.
    if ( screen.equals(BnfaSection.INSCRIPTION.code)) {
    	return new InscriptionPage();
    }
    if ( screen.equals(BnfaSection.INSCRIPTION_DETAIL.code)) {
    	return new LibraryRegistration();
    }
    if ( screen.equals(BnfaSection.DECONNEXION.code)) {
    	return new DeconnexionPage();
    }
    
    // ABS78 codes: login, mobile login, the two download pages, search, genre menu, detail, news,
    // random search and journals.
    if ( screen.equals(BnfaSection.ABS78CONNEXION.code)) {
    	return new Abs78Connexion();
    }  
    if ( screen.equals(BnfaSection.ABS78CONNEXIONINTERNETMOBILE.code)) {
    	return new Abs78MobileLogin();
    } 
    if ( screen.equals(BnfaSection.IABS78DOWNLOAD.code)) {
    	return new IAbs78Download();
    }        
    if ( screen.equals(BnfaSection.ABS78_DOWNLOAD.code)) {
    	return new Abs78Download();
    }
    if ( screen.equals(BnfaSection.ABS78.code)) {
    	return new Abs78Search();
    }
    if ( screen.equals(BnfaSection.ABS78_GENRE.code)) {
    	return new GenreMenu();
    }
    if ( screen.equals(BnfaSection.ABS78_DETAIL.code)) {
    	return new Abs78Detail();
    }
    if ( screen.equals(BnfaSection.ABS78NEWS.code)) {
    	return new NewsListingPage();
    }
    if ( screen.equals(BnfaSection.ABS78ALEATOIRE.code)) {
    	return new Abs78RandomSearch();
    }
    if ( screen.equals(BnfaSection.ABS78JOURNAUX.code)) {
    	return new JournalCatalogPage();
    }
    
    // BSR codes: news, search, the two download pages, detail and the two login forms.
    if ( screen.equals(BnfaSection.BSRNEWS.code)) {
      return new BsrNewsPage();
    }
    if ( screen.equals(BnfaSection.BSR.code)) {
      return new BsrSearchPage();
    }
    if ( screen.equals(BnfaSection.BSRDOWNLOAD.code)) {
      return new BsrDownloadPage();
    }
    if ( screen.equals(BnfaSection.IBSRDOWNLOAD.code)) {
  	  return new IbsrDownloadPage();
    }
    if ( screen.equals(BnfaSection.BSR_DETAIL.code)) {
      return new BsrDetailPage();
    }
    if ( screen.equals(BnfaSection.BSRCONNEXION.code)) {
    	return new BsrConnexionPage();
    } 
    if ( screen.equals(BnfaSection.BSRCONNEXIONINTERNETMOBILE.code)) {
    	return new BsrIdPromptPage();
    }
    
    
    // BNFA codes: news, search, account, download, the two login forms and detail.
    if ( screen.equals(BnfaSection.BNFANEWS.code)) {
    	return new BnfaNewsPage();
    }
    if ( screen.equals(BnfaSection.BNFA.code)) {
    	return new BnfaSearchAction();
    }
    if ( screen.equals(BnfaSection.BNFADOWNLOAD.code)) {
    	return new BnfaAccountPage();
    } 
    if ( screen.equals(BnfaSection.IBNFADOWNLOAD.code)) {
    	return new BnfaDownload();
    }
    
    
    if ( screen.equals(BnfaSection.BNFACONNEXION.code)) {
    	return new BnfaConnexionPage();
    }
    if ( screen.equals(BnfaSection.BNFACONNEXIONINTERNETMOBILE.code)) {
    	return new BnfaLoginAction();
    }
    
    if ( screen.equals(BnfaSection.BNFA_DETAIL.code)) {
    	return new BnfaDetailAction();
    }
    // CRITIQUELIVRE codes for the review page and its detail page.
    if ( screen.equals(BnfaSection.CRITIQUELIVRE.code)) {
    	return new BookReviewPage();
    }
    if ( screen.equals(BnfaSection.CRITIQUELIVRE_DETAIL.code)) {
    	return new CritiqueLivrePage();
    }
    
    // A code that matches no branch ends here with null, so callers must test the result before
    // using it.
    return null;
  } 

}
