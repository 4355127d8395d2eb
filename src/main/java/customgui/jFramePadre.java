/*
 * The frame listens to its PanelAsButtons. On each change it records the clicked one as active,
 * clears every background through resetBackgrounds, highlights that button and calls cambiarPanel.
 * Subclasses fill in both hooks.
 */
package customgui;

import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

public class jFramePadre extends javax.swing.JFrame implements PropertyChangeListener,Serializable {

    /**
     * Null until the first click reaches propertyChange.
     */
    protected PanelAsButton botonActivado;

    public jFramePadre() throws HeadlessException {
    }

    public jFramePadre(GraphicsConfiguration gc) {
        super(gc);
    }

    public jFramePadre(String title) throws HeadlessException {
        super(title);
    }

    public jFramePadre(String title, GraphicsConfiguration gc) {
        super(title, gc);
    }

    public void resetBackgrounds() {//Las subclases ponen aqui los backgrounds de todos los labels a su color natural.

    }

    public PanelAsButton getBotonActivado() {
        return botonActivado;
    }
    
    public void cambiarPanel(){//Las subclases muestran aqui el panel del boton activado.
        
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // On the first click there is no previous button, so the old value is null.
        if (evt.getOldValue() != null) {
            System.out.println("Anterior botón "+((PanelAsButton)evt.getOldValue()).getjLabel().getText());
        }
        botonActivado = (PanelAsButton) evt.getNewValue();
        // Backgrounds are reset before the highlight so the reset cannot overwrite the active
        // button's colour.
        resetBackgrounds();
        botonActivado.setBackground(new Color(100, 100, 100));
        cambiarPanel();
    }

}
