/*
 * Shows sample equations in a WebView: each of three buttons builds a fixed HTML fragment holding
 * TeX-style markup and hands it, with the activity, to EnhancedMathRenderer.renderInWebView for
 * the single mathWebView. initViews must run before setupClickListeners, since the listeners use
 * the buttons and the WebView found there. The WebView is configured through EnhancedMathRenderer
 * once, before any render call. Each press passes a whole new fragment, so what is shown depends
 * only on the last button pressed.
 */
package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.EnhancedMathRenderer;

/**
 * Test Activity for Enhanced Math Renderer
 * Demonstrates different types of equations: mathematics, chemistry, physics
 */
public class MathTestActivity extends AppCompatActivity {

    /**
     * The one WebView shared by all three samples; every render call targets it.
     */
    private WebView mathWebView;
    private Button testButton1, testButton2, testButton3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_test);
        
        initViews();
        setupClickListeners();
    }

    private void initViews() {
        mathWebView = findViewById(R.id.mathWebView);
        testButton1 = findViewById(R.id.testButton1);
        testButton2 = findViewById(R.id.testButton2);
        testButton3 = findViewById(R.id.testButton3);
        
        // Configured once, right after lookup, so every later renderInWebView call from a button
        // works on an already prepared view.
        EnhancedMathRenderer.configureWebViewForMath(mathWebView);
    }

    private void setupClickListeners() {
        testButton1.setOnClickListener(v -> testMathEquations());
        testButton2.setOnClickListener(v -> testChemistryEquations());
        testButton3.setOnClickListener(v -> testPhysicsEquations());
    }

    private void testMathEquations() {
        // In the Java source each doubled backslash becomes a single one in the string, so the
        // matrix row break written as four backslashes reaches the renderer as two. Display math
        // sits between $$ pairs and inline math between \( and \).
        String mathContent = "<h3>Mathematics Examples</h3>" +
                "<p>Here are some mathematical equations rendered with enhanced formatting:</p>" +
                
                "<h4>Quadratic Formula:</h4>" +
                "$$x = \\frac{-b \\pm \\sqrt{b^2 - 4ac}}{2a}$$" +
                
                "<h4>Integral:</h4>" +
                "$$\\int_{0}^{\\infty} e^{-x^2} dx = \\frac{\\sqrt{\\pi}}{2}$$" +
                
                "<h4>Matrix:</h4>" +
                "$$\\begin{pmatrix} a & b \\\\ c & d \\end{pmatrix}$$" +
                
                "<h4>Inline Math:</h4>" +
                "<p>The value of \\(\\pi\\) is approximately 3.14159, and \\(e^{i\\pi} + 1 = 0\\).</p>" +
                
                "<div class='answer'>Final Answer: The quadratic formula is essential for solving second-degree equations.</div>";
        
        // The view, the markup and the activity are passed together; all three samples use this
        // same call shape.
        EnhancedMathRenderer.renderInWebView(mathWebView, mathContent, this);
    }

    private void testChemistryEquations() {
        // Reactions are written as \ce{...} commands inside single-dollar delimiters, unlike the
        // $$ pairs used by the other two samples.
        String chemContent = "<h3>Chemistry Examples</h3>" +
                "<p>Here are some chemical equations with proper formatting:</p>" +
                
                "<h4>Water Formation:</h4>" +
                "$\\ce{2H2 + O2 -> 2H2O}$" +
                
                "<h4>Photosynthesis:</h4>" +
                "$\\ce{6CO2 + 6H2O ->[light] C6H12O6 + 6O2}$" +
                
                "<h4>Acid-Base Reaction:</h4>" +
                "$\\ce{HCl + NaOH -> NaCl + H2O}$" +
                
                "<h4>Complex Ion:</h4>" +
                "$\\ce{[Cu(NH3)4]^2+}$" +
                
                "<h4>States of Matter:</h4>" +
                "$\\ce{CaCO3(s) ->[heat] CaO(s) + CO2(g)}$" +
                
                "<div class='answer'>Final Answer: Chemical equations show the relationship between reactants and products.</div>";
        
        EnhancedMathRenderer.renderInWebView(mathWebView, chemContent, this);
    }

    private void testPhysicsEquations() {
        // Mixes display equations in $$ pairs with inline units in \( \) inside paragraphs; in
        // TeX, \, adds a thin space and \mathrm sets the unit letters upright.
        String physicsContent = "<h3>Physics Examples</h3>" +
                "<p>Here are some physics equations with enhanced rendering:</p>" +
                
                "<h4>Einstein's Mass-Energy Equivalence:</h4>" +
                "$$E = mc^2$$" +
                
                "<h4>Newton's Second Law:</h4>" +
                "$$F = ma$$" +
                
                "<h4>Kinematic Equation:</h4>" +
                "$$v^2 = u^2 + 2as$$" +
                
                "<h4>Wave Equation:</h4>" +
                "$$v = f\\lambda$$" +
                
                "<h4>Ohm's Law:</h4>" +
                "$$V = IR$$" +
                
                "<h4>Gravitational Force:</h4>" +
                "$$F = G\\frac{m_1 m_2}{r^2}$$" +
                
                "<h4>Units and Measurements:</h4>" +
                "<p>Acceleration: \\(9.8 \\, \\mathrm{m/s^2}\\)</p>" +
                "<p>Temperature: \\(25^\\circ\\mathrm{C}\\)</p>" +
                
                "<div class='answer'>Final Answer: Physics equations describe the fundamental laws of nature.</div>";
        
        EnhancedMathRenderer.renderInWebView(mathWebView, physicsContent, this);
    }
}
