/*
 * Checks PanelAsButton's reactions to mouse events sent straight to it. Hover and press change its
 * shading and label colour, and a click fires a property-change notice that names the old and new
 * active button. The frame's hooks run in reset-then-change order, and a click on the already
 * active button, or on a button whose listener was removed, does nothing. Hook calls are logged in
 * llamadas and notices in avisos, and both start empty in every test.
 */
package customgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives two PanelAsButton joined to a jFramePadre, as the README says, with real mouse events.
 */
public class PanelAsButtonTest {

    private static final Color GRIS_70 = new Color(70, 70, 70);
    private static final Color GRIS_100 = new Color(100, 100, 100);

    private final StringBuilder llamadas = new StringBuilder();
    private final List<PropertyChangeEvent> avisos = new ArrayList<>();
    private final PropertyChangeListener listener = avisos::add;
    /**
     * The anonymous frame logs each hook call into llamadas and repaints both buttons itself. That
     * makes the order and count of hook calls checkable, for example "reset cambiar:Dos".
     */
    private final jFramePadre frame = new jFramePadre() {
        @Override
        public void resetBackgrounds() {
            llamadas.append("reset ");
            panelAsButton1.setBackground(GRIS_70);
            panelAsButton2.setBackground(GRIS_70);
        }

        @Override
        public void cambiarPanel() {
            llamadas.append("cambiar:").append(botonActivado.getjLabel().getText());
        }
    };
    private final JLabel jLabel1 = new JLabel("Uno");
    private final JLabel jLabel2 = new JLabel("Dos");
    /**
     * Field initializers run in declaration order. This relies on frame already being built above,
     * because unir wires each button to it; moving these fields above frame would pass null.
     */
    private final PanelAsButton panelAsButton1 = unir(jLabel1);
    private final PanelAsButton panelAsButton2 = unir(jLabel2);

    private PanelAsButton unir(JLabel jLabel) {
        PanelAsButton boton = new PanelAsButton();
        boton.setjLabel(jLabel);
        boton.setjFramePadre(frame);
        boton.addListener(frame);
        return boton;
    }

    private static void raton(PanelAsButton boton, int id) {
        // The event is a single BUTTON1 event at (5,5) with click count 1 and no modifiers.
        // dispatchEvent handles it on the calling thread, so the assertions that follow see its
        // effects at once.
        boton.dispatchEvent(new MouseEvent(boton, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    @Before
    public void activarElPrimero() {
        // Every test starts with the first button active at gray 100, as the demo window does.
        frame.botonActivado = panelAsButton1;
        panelAsButton1.setBackground(GRIS_100);
    }

    @Test
    public void hoverShadesAndLeavingRestores() {
        raton(panelAsButton2, MouseEvent.MOUSE_ENTERED);
        assertEquals(GRIS_100, panelAsButton2.getBackground());
        raton(panelAsButton2, MouseEvent.MOUSE_EXITED);
        assertEquals(GRIS_70, panelAsButton2.getBackground());
    }

    @Test
    public void pressShadesAndWhitensLabelReleaseBlackens() {
        raton(panelAsButton2, MouseEvent.MOUSE_PRESSED);
        assertEquals(new Color(130, 130, 130), panelAsButton2.getBackground());
        assertEquals(Color.WHITE, jLabel2.getForeground());
        raton(panelAsButton2, MouseEvent.MOUSE_RELEASED);
        assertEquals(Color.BLACK, jLabel2.getForeground());
    }

    @Test
    public void clickNotifiesListenersOfTheNewActiveButton() {
        panelAsButton2.addListener(listener);
        raton(panelAsButton2, MouseEvent.MOUSE_CLICKED);
        assertEquals(1, avisos.size());
        assertEquals("Cambio de panel", avisos.get(0).getPropertyName());
        assertSame(panelAsButton1, avisos.get(0).getOldValue());
        assertSame(panelAsButton2, avisos.get(0).getNewValue());
    }

    @Test
    public void frameKeepsTheNewButtonAndCallsItsHooks() throws Exception {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The click prints the previous button's label to System.out, so the output is captured in
        // UTF-8. The finally block restores the real stream even if dispatch throws.
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        try {
            raton(panelAsButton2, MouseEvent.MOUSE_CLICKED);
        } finally {
            System.setOut(out);
        }
        assertEquals("Anterior botón Uno", salida.toString("UTF-8").trim());
        assertSame(panelAsButton2, frame.getBotonActivado());
        assertEquals("reset cambiar:Dos", llamadas.toString());
        assertEquals(GRIS_100, panelAsButton2.getBackground());
        assertEquals(GRIS_70, panelAsButton1.getBackground());

        // With no active button beforehand, a click must still make the clicked button active.
        frame.botonActivado = null;
        raton(panelAsButton1, MouseEvent.MOUSE_CLICKED);
        assertSame(panelAsButton1, frame.getBotonActivado());
    }

    @Test
    public void activeButtonAndRemovedListenerGetNothing() {
        panelAsButton1.addListener(listener);
        raton(panelAsButton1, MouseEvent.MOUSE_CLICKED);
        // Leaving the active button must not drop it back to gray 70.
        raton(panelAsButton1, MouseEvent.MOUSE_EXITED);
        assertTrue(avisos.isEmpty());
        assertEquals("", llamadas.toString());
        assertSame(panelAsButton1, frame.getBotonActivado());
        assertEquals(GRIS_100, panelAsButton1.getBackground());

        panelAsButton2.addListener(listener);
        // Once removed, the listener receives no notice, even though this click changes the active
        // button.
        panelAsButton2.removeListener(listener);
        raton(panelAsButton2, MouseEvent.MOUSE_CLICKED);
        assertTrue(avisos.isEmpty());
    }
}
