<html><body>
<div id="menu"><a href="/">Accueil</a></div>
<div id="main">
<h1>Bastille</h1>
<h2>Ligne 1, direction La Défense</h2>
<p><span>Correspondance ligne 5</span> (parcours complet)</p>
<p>Sortie 1 : Rue de Lyon, en tête de train.</p>
<h2>Ligne 5, direction Bobigny</h2>
<p>Sortie 2 : Boulevard Beaumarchais, en queue de train.</p>
</div>
<div id="footer"><p>Plan du site</p></div>
</body></html>
