/*
 * A JPanel that behaves as a button. Mouse hover, press and release change its background and its
 * label's text colour, and a click fires a "Cambio de panel" property change from the frame's
 * current active button to this panel. A jFramePadre is usually the listener, added through
 * addListener. The mouse handlers dereference both jLabel and jFramePadre, so setjLabel and
 * setjFramePadre need to be called before the panel receives mouse input.
 */
package customgui;

import java.awt.Color;
import java.awt.Cursor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.swing.JLabel;

public class PanelAsButton extends javax.swing.JPanel implements Serializable{
  
    private PropertyChangeSupport propertySupport;
    private JLabel jLabel;
    private jFramePadre jFramePadre;
    
    public PanelAsButton(){
        propertySupport = new PropertyChangeSupport(this);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Registers the hover, press and click handlers once per instance.
        addMouseListener();
    }
    
    /**
     * Each call adds another adapter, so calling it again would run every handler twice per event.
     */
    public void addMouseListener(){
        addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MouseEntered(evt);
            }
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MouseExited(evt);
            }
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ButtonPressed(evt);
            }
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                MouseClicked(evt);
            }
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                MouseReleased(evt);
            }
        });
    }
    
    public void setjLabel(JLabel jLabel){
        this.jLabel = jLabel;
    }
    
    public JLabel getjLabel(){
        return jLabel;
    }
    
    public void setjFramePadre(jFramePadre jFramePadre){
        this.jFramePadre = jFramePadre;
    }
    
    private void MouseEntered(java.awt.event.MouseEvent evt) {
        this.setBackground(new Color(100,100,100));
    }
    
    private void MouseExited(java.awt.event.MouseEvent evt) {
        mouseExiting();
    }
    
    /**
     * Grey 70 is the idle colour, 100 is hover or active, and 130 is pressed.
     */
    private void mouseExiting(){
        // The active button keeps the grey 100 highlight that the frame gave it, so leaving it
        // with the mouse does not dim it.
        if(jFramePadre.getBotonActivado() != this){
            this.setBackground(new Color(70,70,70));
        }
    }
    
    private void ButtonPressed(java.awt.event.MouseEvent evt) {
        jLabel.setForeground(Color.WHITE);
        this.setBackground(new Color(130,130,130));
    }
    
    private void MouseClicked(java.awt.event.MouseEvent evt) {
        // PropertyChangeSupport skips the event when the old and new values are equal and
        // non-null, so clicking the button that is already active fires nothing.
        propertySupport.firePropertyChange("Cambio de panel",jFramePadre.getBotonActivado(),this);
    }

    private void MouseReleased(java.awt.event.MouseEvent evt) {
        jLabel.setForeground(Color.BLACK);
    }
    
    public void addListener(PropertyChangeListener listener){
        propertySupport.addPropertyChangeListener(listener);
    }
    
    public void removeListener(PropertyChangeListener listener){
        propertySupport.removePropertyChangeListener(listener);
    }

}
