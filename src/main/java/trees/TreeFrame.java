/*
 * Builds the window, with a TreeComponent showing the shared BinaryTree in the centre and a
 * control column on the right. The column holds a text field and Insert, Remove, RotateL and
 * RotateR buttons. Typed integers are inserted on Enter or Insert. The other buttons act on the
 * value selected in the view and then repaint it. Closing the window ends the process.
 */
package trees;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

class TreeFrame extends JFrame
{
	BinaryTree treeModel= new BinaryTree();
	TreeComponent treeView= new TreeComponent(treeModel);
	JTextField text;

	public static void main(String[] args)
	{
		Component theFrame= new TreeFrame();
		theFrame.setSize(400,300);
		theFrame.setVisible(true);
	}

	TreeFrame()
	{
		setTitle("Tree Editor");

		getContentPane().setLayout(new BorderLayout());

		Container controlPanel= new JPanel();
		// Ten rows keep each of the five controls at a tenth of the column height.
		controlPanel.setLayout(new GridLayout(10,1));

		text= new JTextField(3);

		text.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					// Text that is not an integer throws here. The empty catch swallows it, and
					// the field is still cleared below.
					Comparable value= new Integer(text.getText());
					treeModel.insert(value);
					treeView.repaint();
				}
				catch(Exception ex)
				{
				}
				text.setText("");
			}
		});

		controlPanel.add(text);
		text.setMaximumSize(text.getPreferredSize());

		AbstractButton button;
		controlPanel.add(button= new JButton("Insert"));

		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					Comparable value= new Integer(text.getText());
					treeModel.insert(value);
					treeView.repaint();
				}
				catch(Exception ex)
				{
				}
				text.setText("");
			}
		});

		controlPanel.add(button= new JButton("Remove"));

		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if(treeView.getSelection() != null)
				{
					treeModel.remove(treeView.getSelection());
					// The removed value is no longer drawn, so the selection is dropped with it.
					treeView.selection= null;
					treeView.repaint();
				}
			}
		});

		controlPanel.add(button= new JButton("RotateL"));

		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if(treeView.getSelection()!= null)
				{
					treeModel.rotate(BinaryTree.LEFT,treeView.getSelection());
					treeView.repaint();
				}
			}
		});

		controlPanel.add(button= new JButton("RotateR"));

		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if(treeView.getSelection()!= null)
				{
					treeModel.rotate(BinaryTree.RIGHT,treeView.getSelection());
					treeView.repaint();
				}
			}
		});

		getContentPane().add("Center",treeView);
		getContentPane().add("East",controlPanel);

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				System.exit(0);
			}
		});
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		// The text field uses the view's font, which paint recreates from the node radius, so its
		// size follows the window.
		text.setFont(treeView.getFont());
	}
}
