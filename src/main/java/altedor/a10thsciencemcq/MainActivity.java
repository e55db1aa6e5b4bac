/*
 * Lists the fifteen lesson titles and opens the reader screen for the tapped one, passing the
 * title text itself as the "pdfFileName" extra. The reader identifies the lesson only by comparing
 * that text, so the strings here and there form one shared key set. The options menu opens the
 * about screen, a share chooser or the store page. The back button asks for confirmation before
 * leaving.
 */
package altedor.a10thsciencemcq;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read again in the click listener to fetch the tapped title.
     */
    ListView pdfListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pdfListView = findViewById(R.id.myListView);

        // Each entry is both the displayed text and the lookup key in the reader, so editing a
        // title, including its number prefix, means editing the matching literal there too.
        final String[] pdfList =
                {"1.रासायनिक अभिक्रियाएँ और समीकरण",
                        "2.अम्ल, क्षार एवं लवण",
                        "3.धातु और अधातु",
                        "4.कार्बन और इसके यौगिक",
                        "5.तत्वों के आवर्त वर्गीकरण",
                        "6.जैव-प्रक्रम",
                        "7.नियंत्रण एवं समन्वय",
                        "8.जीव जनन कैसे करते है",
                        "9.अनुवांशिकता एवं जैव विकास",
                        "10.प्रकाश-परावर्तन एवं अपवर्तन",
                        "11.मानव-नेत्र एवं रंगबिरंगी दुनियाँ",
                        "12.विद्युत",
                        "13.विद्युत धारा का चुम्बकीय प्रभाव",
                        "14.उर्जा के स्रोत",
                        "15.हमारा पर्यावरण"};
        // Each row is inflated from listview_style; the superclass reuses convertView when it is
        // given and fills the row with pdfList[position].
        ArrayAdapter<String> myarrayAdapter = new ArrayAdapter<String>(this, R.layout.listview_style, pdfList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView listText = view.findViewById(android.R.id.text1);

                return  view;
            }
        };

        pdfListView.setAdapter(myarrayAdapter);

        pdfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps back to pdfList[i]; for example, tapping the third row sends the
                // title starting "3.", which the reader turns into "lesson 3.pdf".
                String pdfName = pdfListView.getItemAtPosition(i).toString();
                Intent intent = new Intent(getApplicationContext(),pdfopner.class);
                intent.putExtra("pdfFileName",pdfName);
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks are independent, but menu ids are distinct, so at most one branch runs;
        // every path still returns the superclass result.
        int id = item.getItemId();
        if (id == R.id.about) {
            Intent aboutIntent = new Intent(getApplicationContext(),About.class);
            startActivity(aboutIntent);
        }
        if (id == R.id.share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Current Affairs");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Current Affairs 2019 Application https://play.google.com/store/apps/details?id=altedor.a10thsciencemcq");
            // Wrapping the intent in a chooser asks the user to pick a target app each time.
            startActivity(Intent.createChooser(shareIntent, "Share Current Affairs Application"));
        }
        if (id == R.id.rate) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=altedor.a10thsciencemcq"));
            startActivity(rateIntent);
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back is intercepted; "no" passes a null listener, so the dialog just closes and the
        // screen stays.
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the superclass version directly; calling onBackPressed() here
                        // would reach this override and show the dialog again.
                        MainActivity.super.onBackPressed();
                    }
                }).create().show();
    }
}
