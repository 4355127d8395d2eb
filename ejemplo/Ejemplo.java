/*
 * Builds a demo window with three PanelAsButton in a left column and a card panel in the centre.
 * Each button's label text is also its card's name. That lets cambiarPanel show the card for the
 * active button, while resetBackgrounds greys every button in the column.
 */
import customgui.PanelAsButton;
import customgui.jFramePadre;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Ejemplo de uso: tres PanelAsButton en columna y, a su lado, un panel con una tarjeta por boton.
 */
public class Ejemplo extends jFramePadre {

    private final PanelAsButton panelAsButton1 = new PanelAsButton();
    private final PanelAsButton panelAsButton2 = new PanelAsButton();
    private final PanelAsButton panelAsButton3 = new PanelAsButton();
    private final JPanel jPanel1 = new JPanel(new GridLayout(3, 1));
    private final JPanel jPanel2 = new JPanel(new CardLayout());

    public Ejemplo() {
        super("Ejemplo de customgui");
        String[] textos = {"Inicio", "Perfil", "Ajustes"};
        PanelAsButton[] botones = {panelAsButton1, panelAsButton2, panelAsButton3};
        for (int i = 0; i < botones.length; i++) {
            JLabel jLabel = new JLabel(textos[i]);
            botones[i].add(jLabel);
            botones[i].setjLabel(jLabel);
            botones[i].setjFramePadre(this);
            botones[i].addListener(this);
            jPanel1.add(botones[i]);
            // The card key is the same string as the button's label, which cambiarPanel looks up
            // later; changing one without the other leaves CardLayout with no card of that name to
            // show.
            jPanel2.add(new JLabel("Panel de " + textos[i], JLabel.CENTER), textos[i]);
        }
        // The first button is set active before the reset paints all three gray 70, so only it is
        // then lifted to gray 100.
        botonActivado = panelAsButton1;
        resetBackgrounds();
        botonActivado.setBackground(new Color(100, 100, 100));
        add(jPanel1, BorderLayout.WEST);
        add(jPanel2, BorderLayout.CENTER);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(400, 240);
    }

    @Override
    public void resetBackgrounds() {
        for (Component boton : jPanel1.getComponents()) {
            boton.setBackground(new Color(70, 70, 70));
        }
    }

    @Override
    public void cambiarPanel() {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, botonActivado.getjLabel().getText());
    }

    public static void main(String[] args) {
        // Builds and shows the frame on the Swing event dispatch thread.
        java.awt.EventQueue.invokeLater(() -> new Ejemplo().setVisible(true));
    }
}
