/*
 * Displays one lesson PDF from the app's assets, chosen by the "pdfFileName" extra the list screen
 * sends, alongside a banner ad. onCreate starts both ad loads, then matches the title against
 * fifteen literals, loading "lesson N.pdf" and setting the action bar title to the name without
 * its number prefix. On back, a loaded interstitial is shown and the screen closes once it is
 * dismissed; otherwise back behaves normally.
 */
package altedor.a10thsciencemcq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class pdfopner extends AppCompatActivity {
    PDFView myPDfViewer;
    /**
     * Assigned in onCreate, which the lifecycle runs before any back press, and checked in
     * onBackPressed.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    public void onBackPressed() {
        // Loading is asynchronous, so a back press soon after opening may find it not yet loaded
        // and leave without an ad.
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached right after show(); finish() stands in for the skipped
            // super call, so closing the ad also closes the reader.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopner);

        // The SDK is initialized before either ad request is built below.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        myPDfViewer =findViewById(R.id.pdfViewer);
        String pdfFileName = getIntent().getStringExtra("pdfFileName"); //getting Pdf file Name from the Intent.
        // Plain if blocks rather than else-if, so every comparison runs; the literals are
        // distinct, so at most one matches. A title matching none loads no document and keeps the
        // default action bar title.
        if(pdfFileName.equals("1.रासायनिक अभिक्रियाएँ और समीकरण")) {
            // Asset names contain a space and must match the bundled file names exactly.
            myPDfViewer.fromAsset("lesson 1.pdf").load();
            getSupportActionBar().setTitle("रासायनिक अभिक्रियाएँ और समीकरण");

        }
        if(pdfFileName.equals("2.अम्ल, क्षार एवं लवण")) {
            myPDfViewer.fromAsset("lesson 2.pdf").load();
            getSupportActionBar().setTitle("अम्ल, क्षार एवं लवण");

        }
        if(pdfFileName.equals("3.धातु और अधातु")) {
            myPDfViewer.fromAsset("lesson 3.pdf").load();
            getSupportActionBar().setTitle("धातु और अधातु");

        }
        if(pdfFileName.equals("4.कार्बन और इसके यौगिक")) {
            myPDfViewer.fromAsset("lesson 4.pdf").load();
            getSupportActionBar().setTitle("कार्बन और इसके यौगिक");
        }
        if(pdfFileName.equals("5.तत्वों के आवर्त वर्गीकरण")) {
            myPDfViewer.fromAsset("lesson 5.pdf").load();
            getSupportActionBar().setTitle("तत्वों के आवर्त वर्गीकरण");
        }
        if(pdfFileName.equals("6.जैव-प्रक्रम")) {
            myPDfViewer.fromAsset("lesson 6.pdf").load();
            getSupportActionBar().setTitle("जैव-प्रक्रम");
        }
        if(pdfFileName.equals("7.नियंत्रण एवं समन्वय")) {
            myPDfViewer.fromAsset("lesson 7.pdf").load();
            getSupportActionBar().setTitle("नियंत्रण एवं समन्वय");
        }
        if(pdfFileName.equals("8.जीव जनन कैसे करते है")) {
            myPDfViewer.fromAsset("lesson 8.pdf").load();
            getSupportActionBar().setTitle("जीव जनन कैसे करते है");
        }
        if(pdfFileName.equals("9.अनुवांशिकता एवं जैव विकास")) {
            myPDfViewer.fromAsset("lesson 9.pdf").load();
            getSupportActionBar().setTitle("अनुवांशिकता एवं जैव विकास");
        }
        if(pdfFileName.equals("10.प्रकाश-परावर्तन एवं अपवर्तन")) {
            // Entry "10." maps to "lesson 10.pdf"; each title is a separate literal, so dropping a
            // two-digit prefix needs no computation.
            myPDfViewer.fromAsset("lesson 10.pdf").load();
            getSupportActionBar().setTitle("प्रकाश-परावर्तन एवं अपवर्तन");
        }
        if(pdfFileName.equals("11.मानव-नेत्र एवं रंगबिरंगी दुनियाँ")) {
            myPDfViewer.fromAsset("lesson 11.pdf").load();
            getSupportActionBar().setTitle("मानव-नेत्र एवं रंगबिरंगी दुनियाँ");
        }
        if(pdfFileName.equals("12.विद्युत")) {
            myPDfViewer.fromAsset("lesson 12.pdf").load();
            getSupportActionBar().setTitle("विद्युत");
        }
        if(pdfFileName.equals("13.विद्युत धारा का चुम्बकीय प्रभाव")) {
            myPDfViewer.fromAsset("lesson 13.pdf").load();
            getSupportActionBar().setTitle("विद्युत धारा का चुम्बकीय प्रभाव");
        }
        if(pdfFileName.equals("14.उर्जा के स्रोत")) {
            myPDfViewer.fromAsset("lesson 14.pdf").load();
            getSupportActionBar().setTitle("उर्जा के स्रोत");
        }
        // Adding a lesson needs a new block here, a new array entry in the list screen and a new
        // asset.
        if(pdfFileName.equals("15.हमारा पर्यावरण")) {
            myPDfViewer.fromAsset("lesson 15.pdf").load();
            getSupportActionBar().setTitle("हमारा पर्यावरण");
        }
    }
}
