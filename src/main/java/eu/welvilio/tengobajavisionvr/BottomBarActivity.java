package eu.welvilio.tengobajavisionvr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.fragment.AboutFragment;
import eu.welvilio.tengobajavisionvr.fragment.AgudezaVisualActivity;
import eu.welvilio.tengobajavisionvr.fragment.CombinarSintomasFragment;
import eu.welvilio.tengobajavisionvr.fragment.DistintivoFragment;
import eu.welvilio.tengobajavisionvr.fragment.DistortionActivity;
import eu.welvilio.tengobajavisionvr.fragment.IllnessDetailsFragment;
import eu.welvilio.tengobajavisionvr.fragment.IllnessesFragment;
import eu.welvilio.tengobajavisionvr.fragment.PatrocinadoresFragment;
import eu.welvilio.tengobajavisionvr.fragment.SymptomDetailsFragment;
import eu.welvilio.tengobajavisionvr.fragment.SymptomsFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.CampoVisionFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.CegueraNocturnaFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.ContrasteFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.FotofobiaFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.HemianopsiaFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.SimulacionCombinadaActivity;
import eu.welvilio.tengobajavisionvr.fragment.simulator.TextureViewFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.VisionCentralFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.VisionParcheadaFragment;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.util.ViewShot;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Clase principal de la aplicación. La 'ventana'principal de la app, desde la que se llama a
 * todos los fragments para mostrar la información al usuario.
 */
public class BottomBarActivity extends BaseActivity implements IllnessesFragment.OnIllnessSelected, SymptomsFragment.OnSymptomSelected, SymptomDetailsFragment.OnIllnessSelected, IllnessDetailsFragment.OnSymptomSelected, TextureViewFragment.OnInformationClicked, CombinarSintomasFragment.OnSymptomsSelectedListener {

    // Códigos de petición para las actividades lanzadas con startActivityForResult.
    private final int AGUDEZA = 0;
    /**
     * REQUEST_CAMERA is also 1, but that code only reaches onRequestPermissionsResult and this one
     * only reaches onActivityResult, so they do not clash. AGUDEZA and DISTORTION are final with
     * constant values, which is what lets them serve as case labels.
     */
    private final int DISTORTION = 1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.fotoButton)
    ImageButton foto;

    /**
     * The screen id that gets saved and restored: 0–4 are fixed screens, 2 and 3 are the symptom
     * and illness lists, and other values go to Constants.isIllness or isSymptom.
     */
    private int selection;

    // Permisos necesarios para la cámara y la lectura/guardado de imágenes
    private static final int REQUEST_CAMERA = 1;
    /**
     * Must list the same three permissions checked in checkCameraPermissions. Otherwise the prompt
     * could skip one that the check finds missing.
     */
    private static String[] PERMISSIONS_CAMERA = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_bar);
        ButterKnife.bind(this);
        checkCameraPermissions();

        // Restoring an already opened activity (like going back)
        if (savedInstanceState == null) {
            // The extra is -1 when absent. That value falls to the default branch, and if neither
            // Constants check matches, no fragment is placed.
            selection = getIntent().getIntExtra("action", -1);
        } else {
            selection = savedInstanceState.getInt("action");
        }

        // Opening the required activity or intent
        switch (selection) {
            case Constants.DISTINTIVO:
                // Cargamos el fragment del distintivo
                getSupportFragmentManager().beginTransaction().replace(R.id.container, DistintivoFragment.newInstance()).commit();
                title.setText(R.string.distintivo);
                foto.setVisibility(View.GONE);
                break;
            case Constants.ABOUT:
                // Cargamos el fragmento con la información acerca de...
                getSupportFragmentManager().beginTransaction().replace(R.id.container, AboutFragment.newInstance()).commit();
                title.setText(R.string.about);
                foto.setVisibility(View.GONE);
                break;
            case Constants.SYMPTOMS:
                // Cargamos la lista de fragments de síntomas
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomsFragment.newInstance()).commit();
                title.setText(R.string.symptoms);
                foto.setVisibility(View.GONE);
                break;
            case Constants.ILLNESSES:
                // Cargamos la lista de fragments de enfermedades
                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessesFragment.newInstance()).commit();
                title.setText(R.string.illnesses);
                foto.setVisibility(View.GONE);
                break;
            case Constants.PATROCINADORES:
                // Cargamos el fragment de patrocinadores
                getSupportFragmentManager().beginTransaction().replace(R.id.container, PatrocinadoresFragment.newInstance()).commit();
                title.setText(R.string.patrocinadores);
                foto.setVisibility(View.GONE);
                break;
            default:
                // Cargamos el fragment de la enfermedad o del síntoma indicado
                // en la variable "selection"
                if (Constants.isIllness(selection))
                    loadIllnessFragment(selection);
                else if (Constants.isSymptom(selection))
                    loadSymptomFragment(selection);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "action" key that onCreate reads back, so the screen chosen by selection
        // survives recreation. Changing one key without the other restores -1 or 0 instead.
        outState.putInt("action", selection);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same fixed rules as the on-screen back button. No
        // transaction here is added to a fragment back stack.
        goBack();
    }

    /**
     * Acción del botón 'atrás'. Cargará el menú anterior dentro de la vista Details.
     */
    @OnClick(R.id.back)
    public void goBack() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Hidden first because none of the screens this can return to shows the photo button.
        foto.setVisibility(View.GONE);

        // Si estamos en detalles de enfermedad, se vuelve a la vista de enfermedades.
        if (fragment instanceof IllnessDetailsFragment) {
            // Recargamos el fragment e inflamos el layout correspondiente para volver
            // a esta vista.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessesFragment.newInstance()).commit();
            title.setText(R.string.illnesses);
            // selection is kept in step with the list screen shown, so a later save restores it.
            selection = Constants.ILLNESSES;
        } else if (fragment instanceof SymptomDetailsFragment || fragment instanceof TextureViewFragment || fragment instanceof CombinarSintomasFragment) {
            // Recargamos el fragment e inflamos el layout correspondiente para volver
            // a esta vista.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomsFragment.newInstance()).commit();
            title.setText(R.string.symptoms);
            selection = Constants.SYMPTOMS;
        } else { // Si no estamos en vistas Details, vamos a la principal
            // Any other screen, including the lists and the fixed screens 0–4, closes the
            // activity.
            finish();
        }
    }

    /**
     * Acción del botón 'síntomas' (de texto), cargará la vista de fragments de síntomas.
     */
    @OnClick(R.id.symptomsButton)
    public void symptomsButtonClicked() {
        // Set before the transaction, so selection always matches the list shown.
        selection = Constants.SYMPTOMS;
        // Cargamos la lista de fragments de síntomas
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomsFragment.newInstance()).commit();
        title.setText(R.string.symptoms);
        foto.setVisibility(View.GONE);
    }

    /**
     * Acción del botón 'enfermedades' (de texto), cargará la vista de fragments de enfermedades.
     */
    @OnClick(R.id.illnessesButton)
    public void illnessesButtonClicked() {
        selection = Constants.ILLNESSES;
        // Cargamos el fragment e inflamos el layout con la lista de enfermedades
        getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessesFragment.newInstance()).commit();
        title.setText(R.string.illnesses);
        foto.setVisibility(View.GONE);
    }

    /**
     * Acción del botón 'enviar', cargará la vista de compartir.
     */
    @OnClick(R.id.shareButton)
    public void shareButtonClicked() {
        Intent i = new Intent(this, ShareActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        // Together with FLAG_ACTIVITY_NO_ANIMATION, this suppresses both the opening and the
        // closing transition. finish() removes this activity, so back from the share screen does
        // not return here.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Acción del botón 'ajustes', cargará la vista de ajustes.
     */
    @OnClick(R.id.settingsButton)
    public void settingsButtonClicked() {
        Intent i = new Intent(this, SettingsActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        // Same pattern as share: no animation, and this activity is closed.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Acción del botón 'foto', capturará la vista de la simulación, la guardará en la
     * carpeta "sim_images" del directorio externo de la app y abrirá la vista para compartirla.
     */
    @OnClick(R.id.fotoButton)
    public void fotoButtonClicked() {
        File file = ViewShot.newImageFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            ViewShot viewShot = new ViewShot();
            // The capture covers the whole container layout, not just the fragment's own view.
            viewShot.captureView(container, out);
            out.flush();
            out.close();

            Intent intent = new Intent(this, ShareImageActivity.class);
            // Only the bare file name is passed, not the sim_images folder or full path.
            intent.putExtra("fileName", file.getName());
            startActivity(intent);

        } catch (Exception e) {
            // On any failure the share screen is not opened and nothing is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Carga el fragment/vista correspondiente al síntoma pasado como argumento.
     *
     * @param symptom síntoma a cargar.
     */
    private void loadSymptomFragment(int symptom) {

        // Cargamos el fragment e inflamos el layout con la descripción del síntoma
        // pasado en la variable 'symptom'
        switch (symptom) {
            // Ids 51–57 open a simulator fragment with the photo button shown. 58 and 59 open
            // activities whose results come back in onActivityResult, and 60 opens symptom
            // combination. Any other id changes nothing.
            case Constants.SYMPTOM_CAMPO_VISUAL:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, CampoVisionFragment.newInstance()).commit();
                title.setText(R.string.perdida_campo_visual);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_VISION_PARCHEADA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, VisionParcheadaFragment.newInstance()).commit();
                title.setText(R.string.vision_parcheada);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_CEGUERA_NOCTURNA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, CegueraNocturnaFragment.newInstance()).commit();
                title.setText(R.string.ceguera_nocturna);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_FOTOFOBIA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, FotofobiaFragment.newInstance()).commit();
                title.setText(R.string.fotofobia);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_CONTRASTE:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, ContrasteFragment.newInstance()).commit();
                title.setText(R.string.perdida_sensibilidad_contraste);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_VISION_CENTRAL:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, VisionCentralFragment.newInstance()).commit();
                title.setText(R.string.perdida_vision_central);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_HEMIANOPSIA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, HemianopsiaFragment.newInstance()).commit();
                title.setText(R.string.hemianopsia_homonima);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_AGUDEZA:
                // Lanzamos la actividad de agudeza visual esperando su resultado
                startActivityForResult(new Intent(this, AgudezaVisualActivity.class), AGUDEZA);
                break;
            case Constants.SYMPTOM_DISTORSION:
                // Lanzamos la actividad de distorsión esperando su resultado
                startActivityForResult(new Intent(this, DistortionActivity.class), DISTORTION);
                break;
            case Constants.COMBINE_SYMPTOMS:
                // Cargamos el fragment de combinar sintomas
                getSupportFragmentManager().beginTransaction().replace(R.id.container, CombinarSintomasFragment.newInstance()).commit();
                title.setText(R.string.combine_symptoms);
                foto.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Carga el fragment/vista correspondiente a los detalles del síntoma pasado como argumento.
     *
     * @param symptom síntoma a cargar.
     */
    public void loadSymptomDetailsFragment(int symptom) {

        // Cargamos el fragment e inflamos el layout con la descripción del síntoma
        // pasado en la variable 'symptom'
        switch (symptom) {
            case Constants.SYMPTOM_AGUDEZA:
                // Every case passes the same id to SymptomDetailsFragment. Cases differ only in
                // title.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.perdida_agudeza_visual);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_DISTORSION:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.distorsion_imagen);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_CAMPO_VISUAL:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.perdida_campo_visual);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_VISION_PARCHEADA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.vision_parcheada);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_CEGUERA_NOCTURNA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.ceguera_nocturna);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_FOTOFOBIA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.fotofobia);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_CONTRASTE:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.perdida_sensibilidad_contraste);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_VISION_CENTRAL:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.perdida_vision_central);
                foto.setVisibility(View.VISIBLE);
                break;
            case Constants.SYMPTOM_HEMIANOPSIA:
                getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(symptom)).commit();
                title.setText(R.string.hemianopsia_homonima);
                foto.setVisibility(View.VISIBLE);
                break;
        }
        // Every case above sets the photo button visible, but this line runs afterwards, so the
        // button always ends hidden, including for ids with no case.
        foto.setVisibility(View.GONE);
    }


    /**
     * Carga el fragment y layout de la enfermedad pasada como argumento.
     *
     * @param illness ID de la enfermedad a cargar.
     */
    private void loadIllnessFragment(int illness) {

        // Ids 11–19 all open IllnessDetailsFragment with their id. Any other id keeps the current
        // fragment and title, but the photo button is still hidden.
        switch (illness) {
            case Constants.ILLNESS_RETINOSIS:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.retinosis_pigmentaria);
                break;
            case Constants.ILLNESS_GLAUCOMA:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.glaucoma);

                break;
            case Constants.ILLNESS_DMAE:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.dmae);
                break;
            case Constants.ILLNESS_STARGARDT:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.enfermedad_stargardt);
                break;
            case Constants.ILLNESS_RETINOPATIA:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.retinopatia_diabetica);
                break;
            case Constants.ILLNESS_MIOPIA:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.miopia_magna);
                break;
            case Constants.ILLNESS_ALBINISMO:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.albinismo);
                break;
            case Constants.ILLNESS_ANIRIDIA:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.aniridia);
                break;
            case Constants.ILLNESS_LEBER:

                getSupportFragmentManager().beginTransaction().replace(R.id.container, IllnessDetailsFragment.newInstance(illness)).commit();
                title.setText(R.string.atrofia_leber);
                break;
        }
        foto.setVisibility(View.GONE);
    }

    @Override
    public void onIllnessSelected(int id) {
        // Called from the illness list and from symptom details. Either way the id goes to
        // loadIllnessFragment, which only handles 11–19. Kept in selection, so that the details
        // shown are restored after recreation.
        selection = id;
        loadIllnessFragment(id);
    }

    @Override
    public void onSymptomSelected(int id) {
        // Called from the symptom list and from illness details. An id of 58 or 59 launches an
        // activity instead of a fragment, so selection keeps the screen underneath; any other id
        // becomes the screen that recreation restores.
        if (id != Constants.SYMPTOM_AGUDEZA && id != Constants.SYMPTOM_DISTORSION)
            selection = id;
        loadSymptomFragment(id);
    }

    @Override
    public void onInformationClicked(int id) {
        // Called from a simulator's information action. This leads to the text details, not the
        // simulator.
        loadSymptomDetailsFragment(id);
    }

    /**
     * Comprueba los permisos necesarios para abrir la cámara.
     * Si tiene todos los permisos devuelve true, sino lanzará el diálogo para que los acepte
     * y devuelve false.
     */
    private boolean checkCameraPermissions() {

        // Comprobamos si tiene permisos de cámara y lectura/guardado
        int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        int cameraPermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);

        // The request is asynchronous; the user's answer arrives later in
        // onRequestPermissionsResult with REQUEST_CAMERA.
        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_CAMERA,
                    REQUEST_CAMERA
            );
            return false;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {

            // Received permission result for camera permission.
            boolean allPermitted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                    setResult(RESULT_CANCELED);
                    allPermitted = false;
                    // A single denied result is enough to show the toast and close this activity
                    // with RESULT_CANCELED. The loop does not stop, so the toast repeats for each
                    // denial.
                    finish();
                }
            }
            if (allPermitted) {
                // All results granted: the activity restarts with its original intent, so the
                // "action" extra reopens the same screen. onCreate then checks permissions again.
                startActivity(getIntent());
                finish();
            }

        }
    }

    /**
     * Listener dado en la vista personalizada para combinación de síntomas. Llamará una vez ha combinado los síntomas seleccionados
     */
    @Override
    public void onSymptomsSelected(int perdidaCampoVisual, int visionParcheada, int cegueraNocturna, int fotofobia, int perdidaSensibilidadContraste, int perdidaVisionCentral, int hemianopsiaHomonima, int perdidaAgudezaVisual, int distorsionImagen) {
        // When symptoms are selected, move to next activity.
        Intent intent = new Intent(this, SimulacionCombinadaActivity.class);

        // These nine keys are the only thing carrying the selection to
        // SimulacionCombinadaActivity. This activity stays open, so back returns to the
        // combination screen.
        intent.putExtra("fov", perdidaCampoVisual);
        intent.putExtra("parcheada", visionParcheada);
        intent.putExtra("nocturna", cegueraNocturna);
        intent.putExtra("fotofobia", fotofobia);
        intent.putExtra("contraste", perdidaSensibilidadContraste);
        intent.putExtra("central", perdidaVisionCentral);
        intent.putExtra("hemianopsia", hemianopsiaHomonima);
        intent.putExtra("agudeza", perdidaAgudezaVisual);
        intent.putExtra("distorsion", distorsionImagen);


        startActivity(intent);
    }

    /**
     * Override de onActivityResult que será llamado al volver de las actividades de agudeza
     * visual y distorsión.
     *
     * @param requestCode - qué actividad nos ha llamado.
     * @param resultCode  - resultado de la actividad.
     * @param data        - datos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        switch (requestCode) {
            case AGUDEZA:

                // A canceled or other result leaves the current screen as it was.
                if (resultCode == RESULT_OK) {
                    // Cargamos el fragment de agudeza visual
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(Constants.SYMPTOM_AGUDEZA)).commit();
                    title.setText(R.string.perdida_agudeza_visual);
                    foto.setVisibility(View.GONE);
                }

                break;

            case DISTORTION:

                if (resultCode == RESULT_OK) {
                    // Cargamos el fragment de distorsión
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, SymptomDetailsFragment.newInstance(Constants.SYMPTOM_DISTORSION)).commit();
                    title.setText(R.string.distorsion_imagen);
                    foto.setVisibility(View.GONE);
                }

                break;
        }

    }
}
