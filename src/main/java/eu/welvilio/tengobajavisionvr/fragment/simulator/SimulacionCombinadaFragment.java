/*
 * Builds a combined simulation screen from nine symptom levels that are passed as fragment
 * arguments. newInstance stores the levels in a Bundle under fixed keys, and onCreate copies them
 * into int fields. onCreateView then applies each level once to the overlays bound by ButterKnife.
 * Nothing is updated after creation, so changing a level means creating a new fragment. The
 * texture view is handed to the parent class like in the single-symptom fragments.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

public class SimulacionCombinadaFragment extends TextureViewFragment {

    /**
     * Bundle keys that link newInstance to onCreate; renaming one on a single side makes that
     * level read as 0.
     */
    private static final String FOV = "fov";
    private static final String PARCH = "parcheada";
    private static final String NOCT = "nocturna";
    private static final String FOTOF = "fotofobia";
    private static final String CONTR = "contraste";
    private static final String CENTR = "central";
    private static final String HEMI = "hemianopsia";
    private static final String AGU = "agudeza";
    private static final String DIST = "distorsion";

    @BindView(R.id.texture)
    AutoFitTextureView texture;
    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.parche1)
    ImageView parche1;

    @BindView(R.id.perdida_vision_central_1)
    PerdidaVisionCentralMask centralMask;

    @BindView(R.id.fov)
    PerdidaCampoVisualMask fovMask;

    @BindView(R.id.hemianopsia_mask)
    View hemianopsiaMask;

    private int fov;
    private int parcheada;
    private int nocturna;
    private int fotofobia;
    private int contraste;
    private int central;
    private int hemianopsia;
    private int agudeza;
    private int distorsion;

    public SimulacionCombinadaFragment() {
        // Required empty public constructor
    }

    /**
     * The levels are only stored here; onCreate reads them back, and the views use them once
     * onCreateView runs.
     */
    public static SimulacionCombinadaFragment newInstance(int fov, int parcheada, int nocturna, int fotofobia, int contraste, int central, int hemianopsia, int agudeza, int distorsion) {
        SimulacionCombinadaFragment fragment = new SimulacionCombinadaFragment();
        Bundle args = new Bundle();
        args.putInt(FOV, fov);
        args.putInt(PARCH, parcheada);
        args.putInt(NOCT, nocturna);
        args.putInt(FOTOF, fotofobia);
        args.putInt(CONTR, contraste);
        args.putInt(CENTR, central);
        args.putInt(HEMI, hemianopsia);
        args.putInt(AGU, agudeza);
        args.putInt(DIST, distorsion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every level stays 0, and no overlay is applied apart from hiding the
        // field-of-view mask.
        if (getArguments() != null) {
            this.fov = getArguments().getInt(FOV);
            this.parcheada = getArguments().getInt(PARCH);
            this.nocturna = getArguments().getInt(NOCT);
            this.fotofobia = getArguments().getInt(FOTOF);
            this.contraste = getArguments().getInt(CONTR);
            this.central = getArguments().getInt(CENTR);
            this.hemianopsia = getArguments().getInt(HEMI);
            this.agudeza = getArguments().getInt(AGU);
            this.distorsion = getArguments().getInt(DIST);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_simulacion_combinada, container, false);
        ButterKnife.bind(this, view);

        // Assigned after binding so the parent class gets a non-null texture view.
        mTextureView = texture;

        // Only one colour goes on the shared mask, in the order nocturna, then fotofobia, then
        // contraste. For example, nocturna 40 and fotofobia 80 give black with alpha 255 * 40 /
        // 100 = 102, and fotofobia is ignored.
        if(nocturna > 0) {
            mask.setBackgroundColor(Color.argb((255 * nocturna) / 100, 0, 0, 0));
        } else if (fotofobia > 0) {
            mask.setBackgroundColor(Color.argb((255 * fotofobia) / 100, 255, 255, 255));
        } else if (contraste > 0) {
            // Contrast loss uses a mid-grey of 100, 100, 100 rather than white or black.
            mask.setBackgroundColor(Color.argb((255 * contraste) / 100, 100, 100, 100));
        }

        if (parcheada > 0) {
            // Thirteen slots match Parche indices 0–12; slot 0 stays null, so the lowest step
            // shows no image.
            Bitmap[] img = new Bitmap[13];
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 decodes each image at a quarter of its width and height, which cuts
            // pixel memory by sixteen.
            options.inSampleSize = 4;
            img[0] = null;
            img[1] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_1, options);
            img[2] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_2, options);
            img[3] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_3, options);
            img[4] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_4, options);
            img[5] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_5, options);
            img[6] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_6, options);
            img[7] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_7, options);
            img[8] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_8, options);
            img[9] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_9, options);
            img[10] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_10, options);
            img[11] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_11, options);
            img[12] = BitmapFactory.decodeResource(getResources(), R.drawable.mancha_12, options);

            // For example, parcheada 30 selects PARCHE_3 (value 32) and shows mancha_3; 5 selects
            // PARCHE_0 and sets a null bitmap. A level above 100 makes getParche throw and aborts
            // view creation.
            Parche parche = Parche.getParche(parcheada);
            parche1.setImageBitmap(img[parche.getIndex()]);
        }

        if (central > 0) {
            // A level of 0 leaves the central mask in its layout default state.
            centralMask.setProgress(central);
        }

        // A level of 0 hides the field-of-view mask entirely rather than passing 0 to setProgress.
        if (fov > 0) {
            fovMask.setProgress(fov);
        } else {
            fovMask.setVisibility(View.GONE);
        }

        // Hemianopsia is either off or fully black; any level up to 10 leaves the layout's
        // background, and 11 or more paints it solid black.
        if (hemianopsia > 10) {
            hemianopsiaMask.setBackgroundColor(Color.rgb(0,0,0));
        }

        return view;
    }

    /**
     * Unlike the single-symptom fragments, this one does not require or store an
     * OnInformationClicked host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
