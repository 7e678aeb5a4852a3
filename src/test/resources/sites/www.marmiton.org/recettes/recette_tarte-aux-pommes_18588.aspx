<!DOCTYPE html><html lang="fr"><head><meta charset="utf-8"><title>Tarte aux pommes : recette de Tarte aux pommes - Marmiton</title>
<script type="application/ld+json">{"@context":"http://schema.org","@type":"Recipe","name":"Tarte aux pommes","recipeYield":"6 personnes","prepTime":"PT20M","cookTime":"PT30M","totalTime":"PT50M","recipeIngredient":["1 pâte brisée","4 pommes","50 g de sucre","30 g de beurre"],"recipeInstructions":[{"@type":"HowToStep","text":"Préchauffez le four à 210°C."},{"@type":"HowToStep","text":"Étalez la pâte dans un moule et disposez les pommes en lamelles."},{"@type":"HowToStep","text":"Saupoudrez de sucre, parsemez de beurre et enfournez 30 minutes."}]}</script>
</head><body>
<h1>Tarte aux pommes</h1>
</body></html>
